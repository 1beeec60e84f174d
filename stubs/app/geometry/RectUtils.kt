// Stands for Compose UI's Rect.toAndroidRect() under KeyFocusHandler's name.
package app.geometry

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

object RectUtils {
    fun toAndroidRect(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}
