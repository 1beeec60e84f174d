// Stands for Kotlin's collection functions (CollectionsKt) under the obfuscated holder e4.n_2 that
// the Java code calls: U0 = sortedWith, V0 = take.
package e4

object n_2 {
    @JvmStatic
    fun <T> U0(list: Iterable<T>, comparator: Comparator<in T>): List<T> = list.sortedWith(comparator)

    @JvmStatic
    fun <T> V0(list: Iterable<T>, count: Int): List<T> = list.take(count)
}
