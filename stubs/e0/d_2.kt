// Stands for Compose's geometry Rect under the obfuscated name e0.d_2 (it holds one): a..d = left,
// top, right, bottom; f() = isEmpty.
package e0

import androidx.compose.ui.geometry.Rect

class d_2(@JvmField val rect: Rect) {
    @JvmField val a: Float = rect.left
    @JvmField val b: Float = rect.top
    @JvmField val c: Float = rect.right
    @JvmField val d: Float = rect.bottom

    fun f(): Boolean = rect.isEmpty
}
