// Stands for the string concatenation helper that R8 merged under the obfuscated name A5.a_2 (g = a + b).
package A5

object a_2 {
    @JvmStatic
    fun g(first: Any?, second: Any?): String = first.toString() + second
}
