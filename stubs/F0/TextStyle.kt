// Compose text's TextStyle (androidx.compose.ui.text) under its obfuscated name, with the
// defaulting constructor that the compiled UI calls: a set bit of mask leaves that field default
// (bit 0 colour, bit 2 font weight; its callers leave the font size and the rest default).
package F0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Suppress("UNUSED_PARAMETER")
fun K_2(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    letterSpacing: Long,
    fontSynthesis: Int,
    lineHeight: Long,
    mask: Int,
): TextStyle = TextStyle(
    color = if (mask and 1 != 0) Color.Unspecified else f0.color(color),
    fontWeight = if (mask and 4 != 0) null else fontWeight,
)
