// Stands for kotlin.Unit (its INSTANCE as field a) under the obfuscated name that the decompiled
// code uses.
package d4

object m_2 {
    @JvmField
    val a: Unit = Unit
}
