/*
 * Draws one of three pieces of Compose content through the single entry point b, chosen by kind: a
 * folder-button label, a ping-button label, or a download job card. Each branch reads p3 as an int
 * of flags and either takes the composer.L() path or emits its content. The card branch builds
 * four nested blocks in one repeated order: compute a policy, read composer.P and composer.m(),
 * call composer.T(), choose composer.l or composer.c0 by composer.O, then push policy, mods, id
 * and modifier through M.d_2.P. It issues four composer.T() calls matched by four composer.p(true)
 * calls, and two composer.Q calls each matched by a composer.p(false), so these counts must stay
 * paired when blocks are added or removed.
 */
package app.ui

import J.Q1_2
import J.e2_2
import J.k2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.db.room.DownloadJob
import app.db.room.JobStatus
import r4.f

/**
 * kind picks what is drawn. 0 and 1 give button labels from a Link2AudioState, and any other value draws a
 * card for a DownloadJob. data must match kind, or the cast throws ClassCastException.
 */
class ComponentContent(val data: Any, val kind: Int) : f {

    /**
     * p2 must be a Composer and p3 a Number, and p1 is not read. Every branch returns Unit.
     */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        // Modifier is the empty modifier object of Compose. Every modifier in this method is built
        // from it, directly or through fill.
        val modifier = Modifier
        val unit = Unit
        // state aliases data so each branch can cast it to its own type: Link2AudioState for kinds
        // 0 and 1, DownloadJob for everything else.
        val state = data
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // With flags 16, 16 and 17 gives 16, so the L() path runs only if composer.x() is
                // also true. With flags 17 the result is 17, and with 0 it is 0, so the label is
                // always emitted.
                if ((flags and 17) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Any non-null selectedFolderUri gives "Change Dir"; only null gives "Select
                    // Dir".
                    val label = if ((state as Link2AudioState).selectedFolderUri == null) "Select Dir" else "Change Dir"
                    e2_2.b(label, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                }
                return unit
            }

            1 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val label = if ((state as Link2AudioState).backendTestInProgress) "Pinging..." else "Ping Backend"
                    val weight = FontWeight.Bold
                    // Same call shape as kind 0, but with a modifier built from Modifier by b_2.h
                    // and a Bold weight instead of SemiBold.
                    e2_2.b(label, androidx.compose.foundation.layout.b_2.h(modifier, 0.0f, 4f, 1), 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196656, 0, 131036)
                }
                return unit
            }

            else -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val cardModifier = androidx.compose.foundation.layout.b_2.f(modifier, 20f)
                    // Children of the card are spaced 12dp apart.
                    val cardPolicy = w.r_2.a(Arrangement.spacedBy(12f.dp), Y.b_2.x, composer, 6)
                    // cardId, cardMods and cardMod are read before composer.T() and written after
                    // the l/c0 choice. Every later block in this branch keeps the same order.
                    val cardId = composer.P
                    val cardMods = composer.m()
                    val cardMod = Y.a_2.d(composer, cardModifier)

                    // setMessage is handed to composer.l only when composer.O is true. The same
                    // value is reused by all four blocks.
                    val setMessage = w0.i.b

                    composer.T()
                    val inserting = composer.O

                    // composer.O is captured once into inserting here, but the later blocks read
                    // composer.O directly each time.
                    if (inserting) {
                        composer.l(setMessage)
                    } else {
                        composer.c0()
                    }

                    val setPolicy = w0.i.e
                    M.d_2.P(composer, cardPolicy, setPolicy)

                    val setDensity = w0.i.d
                    M.d_2.P(composer, cardMods, setDensity)

                    val setId = w0.i.f
                    if (composer.O || !kotlin.jvm.internal.k_2.a(composer.G(), cardId)) {
                        androidx.room.util.a_2.n(cardId, composer, cardId, setId)
                    }

                    val setModifierOp = w0.i.c
                    M.d_2.P(composer, cardMod, setModifierOp)

                    // fill is the shared base modifier for the column, the lower row and the
                    // message box, and, through c_2.b with 6f, for the progress bar.
                    val fill = androidx.compose.foundation.layout.c_2.a
                    val colArrangement = Y.b_2.u
                    val colPolicy = w.j_2.e
                    // colPolicy and colArrangement are reused for the lower row further down,
                    // which passes 6 instead of 54 as the last argument.
                    val colMod = w.L_2.a(colPolicy, colArrangement, composer, 54)
                    val colId = composer.P
                    val colMods = composer.m()
                    val colFill = Y.a_2.d(composer, fill)

                    composer.T()
                    if (composer.O) {
                        composer.l(setMessage)
                    } else {
                        composer.c0()
                    }
                    M.d_2.P(composer, colMod, setPolicy)
                    M.d_2.P(composer, colMods, setDensity)
                    if (composer.O || !kotlin.jvm.internal.k_2.a(composer.G(), colId)) {
                        androidx.room.util.a_2.n(colId, composer, colId, setId)
                    }
                    M.d_2.P(composer, colFill, setModifierOp)

                    // The text block's modifier starts from w.weight(modifier), and b_2.i then
                    // adds 12f in its third position.
                    val textModifier = androidx.compose.foundation.layout.b_2.i(w.weight(modifier), 0.0f, 0.0f, 12f, 0.0f, 11)
                    val textPolicy = w.r_2.a(Arrangement.spacedBy(4f.dp), Y.b_2.x, composer, 6)
                    val textId = composer.P
                    val textMods = composer.m()
                    val textMod = Y.a_2.d(composer, textModifier)

                    composer.T()
                    if (composer.O) {
                        composer.l(setMessage)
                    } else {
                        composer.c0()
                    }
                    M.d_2.P(composer, textPolicy, setPolicy)
                    M.d_2.P(composer, textMods, setDensity)
                    if (composer.O || !kotlin.jvm.internal.k_2.a(composer.G(), textId)) {
                        androidx.room.util.a_2.n(textId, composer, textId, setId)
                    }
                    M.d_2.P(composer, textMod, setModifierOp)

                    // The cast runs after three composer.T() calls have already been issued. A
                    // mismatched data type therefore throws partway through emission, not before
                    // it.
                    val job = state as DownloadJob
                    // Each style lookup below passes rowInfo to composer.k and casts the result to
                    // Typography, so the value it yields must be a Typography.
                    val rowInfo: CompositionLocal<*> = k2_2.a

                    val titleStyle = (composer.k(rowInfo) as Typography).titleMedium
                    val weight = FontWeight.Bold
                    val titleColor = AppScreens.headerColor
                    e2_2.b(job.fileName, null, titleColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196992, 0, 65498)

                    val subStyle = (composer.k(rowInfo) as Typography).labelSmall
                    val subColor = K0.p_2.c
                    // The URL line uses errorColor and labelSmall. It passes K0.p_2.c in the sixth
                    // slot and 1 in the twelfth, where the title passes null and 0.
                    e2_2.b(job.url, null, AppScreens.errorColor, 0L, null, subColor, 0L, null, 0L, 0, false, 1, 0, subStyle, composer, 384, 3072, 57274)

                    composer.p(true)
                    val status: JobStatus = job.status
                    // progressBar receives only status, so what it draws can vary with JobStatus
                    // but never with job.progress.
                    AppScreens.progressBar(status, composer, 0)

                    composer.p(true)
                    // accentFor(status) is called again for the percentage text, so the bar and
                    // the text both use what accentFor returns for the same status.
                    val progressAccent = AppScreens.accentFor(status)
                    val barPad = androidx.compose.foundation.layout.c_2.b(fill, 6f)
                    // job.progress is passed unchanged. Nothing here clamps it, so a value outside
                    // 0 to 100 reaches animatedJobProgress as is.
                    AppScreens.animatedJobProgress(job.progress, progressAccent, barPad, composer, 384)

                    val rowMod = w.L_2.a(colPolicy, colArrangement, composer, 6)
                    val rowId = composer.P
                    val rowMods = composer.m()
                    val rowFill = Y.a_2.d(composer, fill)

                    composer.T()
                    if (composer.O) {
                        composer.l(setMessage)
                    } else {
                        composer.c0()
                    }
                    M.d_2.P(composer, rowMod, setPolicy)
                    M.d_2.P(composer, rowMods, setDensity)
                    if (composer.O || !kotlin.jvm.internal.k_2.a(composer.G(), rowId)) {
                        androidx.room.util.a_2.n(rowId, composer, rowId, setId)
                    }
                    M.d_2.P(composer, rowFill, setModifierOp)

                    // For example, progress 42 gives the text "Progres: 42%".
                    val progressText = "Progres: ${job.progress}%"
                    val progressStyle = (composer.k(rowInfo) as Typography).labelMedium
                    e2_2.b(progressText, null, AppScreens.accentFor(status), 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, progressStyle, composer, 196608, 0, 65498)

                    // Q and its p(false) run whether or not localAudioUri is set, so the group
                    // structure is the same for null and non-null paths. Only the label inside
                    // comes and goes.
                    composer.Q(1648688902)
                    if (job.localAudioUri != null) {
                        val extractedStyle = (composer.k(rowInfo) as Typography).labelMedium
                        e2_2.b("Extracted", null, AppScreens.dangerColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, extractedStyle, composer, 196998, 0, 65498)
                    }
                    composer.p(false)
                    composer.p(true)

                    // Optional message shown in a tinted, bordered box.
                    composer.Q(232557527)
                    val note = job.errorMessage
                    if (note != null) {
                        // The corner shape comes from B.e_2.a(8). Background and border colours
                        // both derive from surfaceColor through f0.t_2.b, with 0.1f and 0.2f
                        // respectively as the first argument.
                        val shape = B.e_2.a(8)
                        val tint = AppScreens.surfaceColor
                        val bgColor = f0.t_2.b(0.1f, tint)
                        val borderColor = f0.t_2.b(0.2f, tint)
                        val surfaceBorder = a3.C_2.a(1, borderColor)

                        // The note is drawn by LabelContent with kind 3, wrapped by U.f.b under
                        // key 845789023 and passed as the content slot of Q1_2.a.
                        val slotContent = U.f.b(845789023, LabelContent(note, 3), composer)
                        Q1_2.a(fill, shape, bgColor, 0L, 0f, 0f, surfaceBorder, slotContent, composer, 14156166, 56)
                    }
                    composer.p(false)
                    // This final p(true) pairs with the card's first composer.T() call, closing
                    // the outermost block.
                    composer.p(true)
                }
                return unit
            }
        }
    }
}
