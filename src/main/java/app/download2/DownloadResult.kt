/*
 * Outcome of a finished download: content URI, optional file name, byte total.
 */
package app.download2

import android.net.Uri

data class DownloadResult(
    val uri: Uri,
    val fileName: String?,
    val totalBytes: Long,
)
