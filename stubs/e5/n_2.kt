// Static helpers merged under one name (other callers add theirs): a0 = listOf (Arrays.asList),
// I = lastIndex, t0 = throwIndexOverflow.
package e5

object n_2 {
    @JvmStatic
    fun <T> a0(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun I(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun t0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
