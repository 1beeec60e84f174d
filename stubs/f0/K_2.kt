// Stands for static members of Compose UI graphics under the obfuscated name f0.K_2: B =
// Rect.toAndroidRectF, a_3 = RectangleShape.
package f0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toAndroidRectF

object K_2 {
    @JvmStatic
    fun B(rect: e0.d_2): android.graphics.RectF = rect.rect.toAndroidRectF()

    @JvmField
    val a_3: Shape = RectangleShape
}
