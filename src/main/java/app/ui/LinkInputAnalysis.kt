/*
 * Groups parsed links as direct, resolver or invalid; merging drops invalid links and duplicates.
 */
package app.ui

data class LinkInputAnalysis(
    @JvmField val directLinks: List<String>,
    @JvmField val resolverLinks: List<String>,
    @JvmField val invalidLinks: List<String>
) {
    fun mergedLinks(): List<String> {
        return (directLinks + resolverLinks).distinct()
    }
}
