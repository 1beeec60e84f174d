// Compose graphics' Brush.radialGradient (colours, center, radius)$default under its obfuscated
// name: a set bit of mask leaves that argument default (bit 1 center, bit 2 radius).
package b3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmStatic
    fun x(colors: List<*>, center: Long, radius: Float, mask: Int): Brush =
        x(colors, Offset.Unspecified, radius, mask or 2)

    @JvmStatic
    fun x(colors: List<*>, center: Offset, radius: Float, mask: Int): Brush = Brush.radialGradient(
        colors = colors.map { f0.color(it) },
        center = if (mask and 2 != 0) Offset.Unspecified else center,
        radius = if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius,
    )
}
