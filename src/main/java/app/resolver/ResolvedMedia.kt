/*
 * Resolver result: download URL, optional hints, and the strategy used.
 */
package app.resolver

data class ResolvedMedia(
    val downloadUrl: String,
    val referer: String? = null,
    val fileNameHint: String? = null,
    val mimeTypeHint: String? = null,
    val strategy: String = "direct",
)
