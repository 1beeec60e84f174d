package app.ui

data class LinkInputAnalysis(
    val directLinks: List<String>,
    val resolverLinks: List<String>,
    val invalidLinks: List<String>
) {
    /**
     * Direct links come first; distinct keeps each link's first position across both lists.
     */
    fun mergedLinks(): List<String> {
        return (directLinks + resolverLinks).distinct()
    }
}
