package app.ui

/** Content type lookup for lazy list items: reads the item and reports no content type. */
class ItemIndexLambda(
    val items: List<*>,
) : (Int) -> Any? {
    /** The lazy list's form, with the kind of its merged lambda group (the log list passes 2). */
    constructor(kind: Int, items: List<*>) : this(items)

    /**
     * Indexing still throws IndexOutOfBoundsException for a bad index. Every valid item gets the
     * same null content type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
