// Stands for static members of Compose UI graphics under the obfuscated name f0.K_2: a_3 =
// RectangleShape.
package f0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object K_2 {
    @JvmField
    val a_3: Shape = RectangleShape
}
