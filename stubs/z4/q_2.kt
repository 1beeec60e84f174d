// Kotlin's StringsJVM functions under their obfuscated holder: A0 = startsWith(prefix, ignoreCase).
package z4

object q_2 {
    @JvmStatic
    fun A0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
