// Kotlin's text functions (StringsKt) under their obfuscated holder (other callers add theirs):
// J0 = isBlank, V0 = take (count first, as the boot overlay calls it).
package z4

object j_2 {
    @JvmStatic
    fun J0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun V0(count: Int, text: String): String = text.take(count)
}
