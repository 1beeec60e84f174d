/*
 * Holds a download's file name, MIME type and total byte size.
 */
package app.download2

data class DownloadMetadata(
    val fileName: String,
    val mimeType: String,
    val totalBytes: Long,
)
