/*
 * Holds one candidate media URL with its referer, optional file name hint and strategy label.
 */
package app.resolver

internal data class ResolveCandidate(
    val url: String,
    val referer: String,
    val fileNameHint: String? = null,
    val strategy: String,
)
