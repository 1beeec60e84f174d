// Compose geometry's Offset(x, y) under its obfuscated name.
package t4

import androidx.compose.ui.geometry.Offset

object a_2 {
    @JvmStatic
    fun a(x: Float, y: Float): Offset = Offset(x, y)
}
