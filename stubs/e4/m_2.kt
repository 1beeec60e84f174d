// Stands for Kotlin collection builders under the obfuscated name e4.m_2: w0 = setOf.
package e4

object m_2 {
    @JvmStatic
    fun <T> w0(elements: Array<out T>): Set<T> = elements.toSet()
}
