// Compose text's FontWeight and FontFamily (androidx.compose.ui.text.font) under the obfuscated
// names that the compiled UI uses; FontWeight's constants are extension properties of its
// companion in app/ui (the callers' package).
package K0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

typealias k_2 = FontWeight

typealias m_2 = FontFamily

/** FontFamily's constant that the job cards use (SansSerif, as their Kotlin twin writes it). */
object p_2 {
    @JvmField
    val c: FontFamily = FontFamily.SansSerif
}
