// Stands for kotlin.Unit (its INSTANCE as VALUE) under the name ActionFunction returns.
package app.result

object Done {
    @JvmField
    val VALUE: Unit = Unit
}
