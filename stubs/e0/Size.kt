// Compose geometry's Size accessors under their obfuscated names: b height, c minDimension, d width.
package e0

import androidx.compose.ui.geometry.Size

object f {
    @JvmStatic
    fun b(size: Size): Float = size.height

    @JvmStatic
    fun c(size: Size): Float = size.minDimension

    @JvmStatic
    fun d(size: Size): Float = size.width
}
