/*
 * Renders one text string in one of five styles picked by variant, as a callable whose first
 * argument is a Composer and whose second is an Int flag word. Each branch takes colors from
 * Design, and in some branches a FontWeight or a Typography entry read through composer.k(k2_2.a),
 * then hands the text and the composer to e2_2.b. ScreenLambda builds it with variant 0 to label
 * each option of a string list.
 */
package app.ui

import J.e2_2
import J.k2_2
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import java.util.Locale

/**
 * text is passed on unchanged except in variant 0, which uppercases it, and variant 3, which
 * prefixes it; any variant outside 0 to 3, such as 4 or -1, runs the last branch.
 */
class LabelContent(@JvmField val text: String, @JvmField val variant: Int) : r4.e_2 {

    // The variant selects which text composable body runs.
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = o as Composer
                // When the low two bits of o1 equal 2 (o1 of 2 or 6, but not 3) and composer.x()
                // returns true, only composer.L() runs and e2_2.b is not called; every branch
                // repeats this check.
                if (((o1 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Locale.ROOT keeps the result independent of the device locale, so "download"
                    // becomes "DOWNLOAD" everywhere.
                    val upper = text.uppercase(Locale.ROOT)
                    val weight = FontWeight.Bold
                    e2_2.b(upper, null, Design.textSecondary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034)
                }
                Unit
            }
            1 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val weight = FontWeight.ExtraBold
                    val color = Design.textSecondary
                    e2_2.b(text, null, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034)
                }
                Unit
            }
            2 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val color = Design.textMuted
                    e2_2.b(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                }
                Unit
            }
            3 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // A text of "timeout" becomes "Eroare: timeout", shown in Design.errorColor
                    // with Typography.bodySmall and b_2.f(Modifier, 12f) as the modifier.
                    val message = "Eroare: " + text
                    val color = Design.errorColor
                    val style = (composer.k(k2_2.a) as Typography).bodySmall
                    e2_2.b(
                        message, androidx.compose.foundation.layout.b_2.f(Modifier, 12f), color, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, style, composer, 432, 0, 65528
                    )
                }
                Unit
            }
            else -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = androidx.compose.foundation.layout.b_2.g(Modifier, 14f, 6f)
                    val style = (composer.k(k2_2.a) as Typography).labelSmall
                    val color = Design.textPrimary
                    val weight = FontWeight.SemiBold
                    e2_2.b(text, modifier, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 197040, 0, 65496)
                }
                Unit
            }
        }
    }
}
