// Compose foundation's BorderStroke(width, color) under the obfuscated name a3.C_2 (the name also
// stands for the extractor's statics; each caller's members live here).
package a3

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

object C_2 {
    @JvmStatic
    fun a(width: Number, color: Any?): BorderStroke = BorderStroke(width.toFloat().dp, f0.color(color))
}
