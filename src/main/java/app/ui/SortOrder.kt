package app.ui

/**
 * The history's sort order; FilterSortCoroutine maps the ordinal to a JobComparator: newest created
 * first, oldest created first, most recently updated first, by name.
 */
enum class SortOrder {
    NEWEST,
    OLDEST,
    UPDATED,
    TITLE,
}
