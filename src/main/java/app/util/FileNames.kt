package app.util

import android.net.Uri

/** A name for a link's file: the last segment of its path, e.g. "clip.mp4"; "media" when it has none. */
fun fileNameFromUrl(url: String): String =
    Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() } ?: "media"
