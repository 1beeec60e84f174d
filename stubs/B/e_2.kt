// Compose foundation's RoundedCornerShape(size: Dp) (RoundedCornerShapeKt) under its obfuscated
// name; the compiled UI writes the Dp as a plain number.
package B

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun a(size: Number): RoundedCornerShape = RoundedCornerShape(size.toFloat().dp)
}
