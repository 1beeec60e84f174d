// Compose text's FontFamily (androidx.compose.ui.text.font) under the obfuscated name that the
// compiled UI uses.
package K0

import androidx.compose.ui.text.font.FontFamily

/** FontFamily's constant that the job cards use (SansSerif, as their Kotlin twin writes it). */
object p_2 {
    @JvmField
    val c: FontFamily = FontFamily.SansSerif
}
