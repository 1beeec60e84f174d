// Compose graphics' Brush.radialGradient (colours, center, radius)$default under its obfuscated
// name: a set bit of mask leaves that argument default (bit 1 center, bit 2 radius).
package b3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

object a_2 {
    /** center is a packed Offset (x in the high 32 bits, y in the low ones). */
    @JvmStatic
    fun x(colors: List<*>, center: Long, radius: Float, mask: Int): Brush = Brush.radialGradient(
        colors = colors.map { f0.color(it) },
        center = if (mask and 2 != 0) Offset.Unspecified else Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())),
        radius = if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius,
    )
}
