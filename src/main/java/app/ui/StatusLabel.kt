/*
 * Renders a padded column with a status line and a message for a backend test inside a Compose
 * composition. The status word and its colour come from state.backendTestInProgress and the two
 * flags given at construction, while message is shown as given, in the hint colour and its own
 * font family.
 */
package app.ui

import J.e2_2
import J.k2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class StatusLabel(
    val state: Link2AudioState,
    val succeeded: Boolean,
    val failed: Boolean,
    val message: String,
) : r4.e_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // Nothing changed and the composer allows skipping: keep the previous content
        if (((changedArg as Number).toInt() and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            val modifier = androidx.compose.foundation.layout.b_2.f(Modifier, 16f)
            val measurePolicy = w.r_2.a(Arrangement.spacedBy(4f.dp), Y.b_2.x, composer, 6)
            val hash = composer.P
            val locals = composer.m()
            val materialized = Y.a_2.d(composer, modifier)
            val factory = w0.i.b
            // Emit the layout node, then apply its policy, locals, key hash and modifier
            composer.T()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.c0()
            }
            M.d_2.P(composer, measurePolicy, w0.i.e)
            M.d_2.P(composer, locals, w0.i.d)
            val setHash = w0.i.f
            if (composer.O || composer.G() != hash) {
                androidx.room.util.a_2.n(hash, composer, hash, setHash)
            }
            M.d_2.P(composer, materialized, w0.i.c)
            val inProgress = state.backendTestInProgress
            val ok = succeeded
            val error = failed
            // The checks run in order, so in-progress wins over both flags and success wins over
            // failure; with all three false the text is UNKNOWN.
            val status = if (inProgress) "STATUS: IN_PROGRESS" else if (ok) "STATUS: OK" else if (error) "STATUS: ERR" else "STATUS: UNKNOWN"
            val localTypography: CompositionLocal<*> = k2_2.a
            val statusStyle = (composer.k(localTypography) as Typography).labelMedium
            val weight = FontWeight.Bold
            // The colour ignores inProgress: in-progress with succeeded true shows IN_PROGRESS in
            // SuccessColor, and only when neither flag is set does it fall back to PrimaryPurple.
            e2_2.b(status, null, if (ok) SuccessColor else if (error) ErrorColor else PrimaryPurple, 0L, weight, null,
                0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 196608, 0, 65498)
            val messageStyle = (composer.k(localTypography) as Typography).bodySmall
            val fontFamily = K0.p_2.c
            val hintColor = TextColorHint
            // The message sits under the status in body-small style, in the hint colour, with the
            // font family from K0.p_2.c.
            e2_2.b(message, null, hintColor, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer,
                384, 0, 65466)
            // Matches the single T() call and closes the column after its two texts.
            composer.p(true)
        }
        return Unit
    }
}
