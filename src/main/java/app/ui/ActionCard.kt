/*
 * Builds one of three settings cards inside a Compose composition, picked by kind: 0 shows the
 * audio format selector with a hint line, 1 shows a title and hint beside a control bound to
 * autoDeleteVideo, and any other value shows the parallel download count with a control over the
 * range 1 to 4. Every branch reads its values from state.settings and passes the same onAction
 * callback to its control, so the card never changes settings itself. Each branch captures the
 * composer's hash and locals, builds its node, adds children, then closes with one p(true) for
 * each T() call.
 */
package app.ui

import J.e2_2
import J.k2_2
import J.t1_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
/**
 * kind is only read inside b, so one instance always renders the same card; state is only read,
 * and onAction is passed unchanged to the child control.
 */
class ActionCard(
    val state: Link2AudioState,
    val onAction: r4.c_2,
    val kind: Int,
) : r4.f {
    /**
     * Receives the scope, the composer and the changed mask; scope is not used and the result is
     * always Unit. composerArg must be a Composer and changedArg a Number, or the casts throw.
     */
    override fun b(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Nothing changed and the composer allows skipping: keep the previous content
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
            return Unit
        }
        // Only 0 and 1 are matched explicitly; 2, a negative or any other value falls to the last
        // branch.
        when (kind) {
            0 -> {
                val modifier = androidx.compose.foundation.layout.b_2.f(Modifier, 24f)
                val measurePolicy = w.r_2.a(Arrangement.spacedBy(16f.dp), Y.b_2.x, composer, 6)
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
                // The hash captured before the node was emitted is written through a_2.n only when
                // O is set or G() returns a different value, so an unchanged hash causes no write.
                if (composer.O || composer.G() != hash) {
                    androidx.room.util.a_2.n(hash, composer, hash, setHash)
                }
                M.d_2.P(composer, materialized, w0.i.c)
                // The selector receives the current audio format and the card's own onAction, so
                // choosing a format is reported upward rather than applied here.
                AudioFormatSelector(state.settings.audioFormat, onAction, composer, 0)
                // The style comes from the Typography held by the k2_2.a local; if that local held
                // another type, the cast would throw.
                val style = (composer.k(k2_2.a) as Typography).bodySmall
                e2_2.b("Recomandare: formatul M4A ofer\u0103 cea mai mare stabilitate.", null, TextColorHint, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, style, composer, 390, 0, 65530)
                // Matches the single T() above, so the hint text is the last child of this node.
                composer.p(true)
            }
            1 -> {
                val base = Modifier
                val modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a, 24f)
                val measurePolicy = w.L_2.a(w.j_2.e, Y.b_2.v, composer, 54)
                val hash = composer.P
                val locals = composer.m()
                val materialized = Y.a_2.d(composer, modifier)
                val factory = w0.i.b
                composer.T()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.c0()
                }
                val setPolicy = w0.i.e
                M.d_2.P(composer, measurePolicy, setPolicy)
                val setLocals = w0.i.d
                M.d_2.P(composer, locals, setLocals)
                val setHash = w0.i.f
                if (composer.O || composer.G() != hash) {
                    androidx.room.util.a_2.n(hash, composer, hash, setHash)
                }
                val setModifier = w0.i.c
                M.d_2.P(composer, materialized, setModifier)

                // Text column beside the switch
                val columnModifier = androidx.compose.foundation.layout.b_2.i(w.weight(base), 0f, 0f, 16f, 0f, 11)
                val columnPolicy = w.r_2.a(w.j_2.c, Y.b_2.x, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = Y.a_2.d(composer, columnModifier)
                composer.T()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.c0()
                }
                M.d_2.P(composer, columnPolicy, setPolicy)
                M.d_2.P(composer, columnLocals, setLocals)
                if (composer.O || composer.G() != columnHash) {
                    androidx.room.util.a_2.n(columnHash, composer, columnHash, setHash)
                }
                M.d_2.P(composer, columnMaterialized, setModifier)
                val localTypography: CompositionLocal<*> = k2_2.a
                // Both text styles in this column come from the same local, which is read once for
                // each style.
                val titleStyle = (composer.k(localTypography) as Typography).titleMedium
                val weight = FontWeight.SemiBold
                e2_2.b("Auto-Delete Video", null, PrimaryPurple, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 196998, 0, 65498)
                val hintStyle = (composer.k(localTypography) as Typography).bodySmall
                val hintColor = TextColorHint
                e2_2.b("\u0218terge automat sursa video dup\u0103 extragerea audio.",
                    androidx.compose.foundation.layout.b_2.i(base, 0f, 4f, 0f, 0f, 13), hintColor, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 438, 0, 65528)
                // Closes the column before the control is emitted, so the control becomes its
                // sibling inside the row rather than a third line of text.
                composer.p(true)
                // The card only passes the current autoDeleteVideo value and onAction; nothing in
                // this branch changes the setting directly.
                androidx.compose.material3.a_2.a(state.settings.autoDeleteVideo, onAction, null, false, null, composer, 0)
                // Closes the outer row opened at the start of this branch; the two p(true) calls
                // match the two T() calls.
                composer.p(true)
            }
            else -> {
                val base = Modifier
                val modifier = androidx.compose.foundation.layout.b_2.f(base, 24f)
                val measurePolicy = w.r_2.a(w.j_2.c, Y.b_2.x, composer, 0)
                val hash = composer.P
                val locals = composer.m()
                val materialized = Y.a_2.d(composer, modifier)
                val factory = w0.i.b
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
                // The label shows the live count: a maxParallelDownloads of 3 yields the fixed
                // prefix followed by 3.
                val label = "Fire de execu\u021bie paralele: " + state.settings.maxParallelDownloads
                val titleStyle = (composer.k(k2_2.a) as Typography).titleMedium
                val weight = FontWeight.SemiBold
                e2_2.b(label, null, PrimaryPurple, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    196992, 0, 65498)
                val value = state.settings.maxParallelDownloads
                // The control is given values from 1.0 to 4.0.
                val range = w4.a_2(1.0f, 4.0f)
                val sliderModifier = androidx.compose.foundation.layout.b_2.i(base, 0f, 16f, 0f, 0f, 13)
                // Remembered slider callback, recreated only when the action callback changes
                composer.Q(-587679520)
                val callbackChanged = composer.f(onAction)
                var callback = composer.G()
                // A new FloatToIntCallback is built only when onAction changed or the slot still
                // holds Composer.Empty. Otherwise the stored adapter is reused, so the slider keeps the
                // same callback across recompositions.
                if (callbackChanged || callback == Composer.Empty) {
                    callback = FloatToIntCallback(onAction, 0)
                    composer.Z(callback)
                }
                // The cast holds both for a freshly built FloatToIntCallback and for the stored
                // one; any other value in the slot would throw here.
                val onValueChange = callback as r4.c_2
                // p(false) pairs with the Q call that opened the callback lookup and runs before
                // the control uses the result.
                composer.p(false)
                // The control gets the current count, the stored adapter, the range and the offset
                // modifier; its changes reach onAction only through the adapter.
                t1_2.b(value, onValueChange, sliderModifier, false, range, 2, null, null, composer, 196992)
                // Closes the node opened for this branch after the label and the control.
                composer.p(true)
            }
        }
        // Reached after every branch, so any kind returns Unit.
        return Unit
    }
}
