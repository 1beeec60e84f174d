// Kotlin's text functions (StringsKt) under their obfuscated holder (other callers add theirs):
// J0 = isBlank, V0 = take (count first, as the boot overlay calls it), W0 = trim, B0 = contains.
package z4

object j_2 {
    @JvmStatic
    fun J0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun V0(count: Int, text: String): String = text.take(count)

    @JvmStatic
    fun W0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun B0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
