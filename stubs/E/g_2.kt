// Stands for Compose foundation's internal LegacyPlatformTextInputServiceAdapter under the
// obfuscated name E.g_2: a = the text-input modifier node registered with it, k = unregister it.
package E

class g_2 {
    @JvmField
    var a: Any? = null

    fun k(node: Any?) {
        check(a === node) { "Expected textInputModifierNode to be $node but was $a" }
        a = null
    }
}
