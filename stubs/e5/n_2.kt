// Static helpers merged under one name (other callers add theirs): a0 = listOf.
package e5

object n_2 {
    @JvmStatic
    fun <T> a0(elements: Array<out T>): List<T> = elements.asList()
}
