// Compose's Modifier.border(width, color, shape) (foundation BorderKt) and geometry's Size(w, h),
// under the obfuscated name that the compiled UI calls them by.
package a

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun h(modifier: Modifier, width: Number, color: Any?, shape: Shape): Modifier =
        modifier.border(width.toFloat().dp, f0.color(color), shape)

    @JvmStatic
    fun c(width: Float, height: Float): Size = Size(width, height)
}
