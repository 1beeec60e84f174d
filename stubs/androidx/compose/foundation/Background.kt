// Compose foundation's Modifier.background(color, shape) (BackgroundKt) under its obfuscated name.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Any?, shape: Shape): Modifier = modifier.background(f0.color(color), shape)
}
