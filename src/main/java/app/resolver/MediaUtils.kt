/*
 * Classifies URLs and HTTP responses as audio or video from the file extension and MIME type, for
 * the resolver's checks before and after requests.
 */
package app.resolver

import java.util.Locale

internal object MediaUtils {
    val MEDIA_EXTENSIONS = setOf(
        "aac",
        "flac",
        "m4a",
        "m4v",
        "mkv",
        "mov",
        "mp3",
        "mp4",
        "mpeg",
        "mpg",
        "oga",
        "ogg",
        "opus",
        "wav",
        "webm",
    )

    /**
     * Query and fragment are stripped around the last dot, so "A.MP3#t" gives "mp3" and matches. A
     * URL with no dot yields "" and does not match.
     */
    fun isDirectMediaUrl(url: String?): Boolean = url
        ?.substringBefore('?')
        ?.substringAfterLast('.', "")
        ?.substringBefore('#')
        ?.lowercase(Locale.ROOT)
        ?.trim()
        ?.let { extension -> extension in MEDIA_EXTENSIONS }
        ?: false

    fun isMediaResponse(mimeType: String, fileName: String): Boolean = when {
        mimeType == "text/html" || mimeType == "application/xhtml+xml" -> false
        mimeType.startsWith("audio/") || mimeType.startsWith("video/") -> true
        // A generic binary type counts as media only when the name carries a listed extension.
        mimeType == "application/octet-stream" && isDirectMediaUrl(fileName) -> true
        else -> false
    }
}
