// Stands for kotlin.Unit (its INSTANCE as field a) and kotlin.Function under the obfuscated
// names that the decompiled code uses.
package d4

object m_2 {
    @JvmField
    val a: Unit = Unit
}

typealias c_2 = kotlin.Function<*>
