// Stands for kotlinx.coroutines' internal hexAddress (DebugStrings), in both call forms.
package app.coroutine

object DebugText {
    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}

val Any.hexAddress: String get() = DebugText.hexAddress(this)
