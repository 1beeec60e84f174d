/*
 * Draws the Link2Audio start-up screen: a brand mark with a title and subtitle, an element built
 * by P0_2.a from size, and a list of status lines revealed one at a time with a blinking cursor.
 * The reveal is driven from outside through the four MutableState fields and cursorBlink, which
 * this class only reads. Layout is emitted as nested blocks, each opened with composer.T() after l
 * or c0 is chosen by composer.O, then filled through M.d_2.P. There are five openings (column,
 * outer row, hero, title and lines) matched by five composer.p(true) calls. Two composer.Q groups,
 * each closed by composer.p(false), surround the remembered lambda and the line loop.
 */
package app.ui

import J.P0_2
import J.e2_2
import J.k2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import r4.e_2

/**
 * Every field is only read. revealStart, cursorIndex and cursorLength must hold Numbers,
 * cursorVisible a Boolean and cursorBlink.n a Number, or the casts in invoke throw
 * ClassCastException.
 */
class StatusScreen(
    val size: Float,
    val lines: List<String>,
    val revealStart: MutableState<*>,
    val cursorIndex: MutableState<*>,
    val cursorLength: MutableState<*>,
    val cursorVisible: MutableState<*>,
    val cursorBlink: r.E_2
) : e_2 {

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException. Both paths
     * return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // With p2 equal to 2, 2 and 3 gives 2, so the L() path runs only if composer.x() is also
        // true. With 3 or 0 the screen is always emitted.
        if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            val modifier = Modifier
            val sizeElement = androidx.compose.foundation.layout.c_2.a
            val padded = androidx.compose.foundation.layout.b_2.g(sizeElement, 28f, 32f)
            val columnPolicy = w.o_2.e(Y.b_2.l, false)
            val columnId = composer.P
            val columnMods = composer.m()
            val columnModifier = Y.a_2.d(composer, padded)
            val setMessage = w0.i.b
            composer.T()
            if (composer.O) {
                composer.l(setMessage)
            } else {
                composer.c0()
            }
            val setPolicy = w0.i.e
            M.d_2.P(composer, columnPolicy, setPolicy)
            val setDensity = w0.i.d
            M.d_2.P(composer, columnMods, setDensity)
            val setId = w0.i.f
            if (composer.O || !kotlin.jvm.internal.k_2.a(composer.G(), columnId)) {
                androidx.room.util.a_2.n(columnId, composer, columnId, setId)
            }
            val setModifierOp = w0.i.c
            M.d_2.P(composer, columnModifier, setModifierOp)
            val rowArrangement = Y.b_2.x
            // The outer row spaces its children 24dp apart. rowArrangement is also reused by the
            // title block and the lines block.
            val rowPolicy = w.r_2.a(Arrangement.spacedBy(24f.dp), rowArrangement, composer, 54)
            val rowId = composer.P
            val rowMods = composer.m()
            val rowModifier = Y.a_2.d(composer, sizeElement)
            composer.T()
            if (composer.O) {
                composer.l(setMessage)
            } else {
                composer.c0()
            }
            M.d_2.P(composer, rowPolicy, setPolicy)
            M.d_2.P(composer, rowMods, setDensity)
            if (composer.O || !kotlin.jvm.internal.k_2.a(composer.G(), rowId)) {
                androidx.room.util.a_2.n(rowId, composer, rowId, setId)
            }
            M.d_2.P(composer, rowModifier, setModifierOp)
            val heroAlignment = Y.b_2.v
            val heroPolicy = w.L_2.a(Arrangement.spacedBy(16f.dp), heroAlignment, composer, 54)
            val heroId = composer.P
            val heroMods = composer.m()
            val heroModifier = Y.a_2.d(composer, modifier)
            composer.T()
            if (composer.O) {
                composer.l(setMessage)
            } else {
                composer.c0()
            }
            M.d_2.P(composer, heroPolicy, setPolicy)
            M.d_2.P(composer, heroMods, setDensity)
            if (composer.O || !kotlin.jvm.internal.k_2.a(composer.G(), heroId)) {
                androidx.room.util.a_2.n(heroId, composer, heroId, setId)
            }
            M.d_2.P(composer, heroModifier, setModifierOp)
            // The brand mark sits in the hero block, which spaces it 16dp from the title block
            // that follows.
            AppScreens.brandMark(60, 6, composer, 54)
            val spacedPolicy = w.r_2.a(Arrangement.spacedBy(4f.dp), rowArrangement, composer, 6)
            val spacedId = composer.P
            val spacedMods = composer.m()
            val spacedModifier = Y.a_2.d(composer, modifier)
            composer.T()
            if (composer.O) {
                composer.l(setMessage)
            } else {
                composer.c0()
            }
            M.d_2.P(composer, spacedPolicy, setPolicy)
            M.d_2.P(composer, spacedMods, setDensity)
            if (composer.O || !kotlin.jvm.internal.k_2.a(composer.G(), spacedId)) {
                androidx.room.util.a_2.n(spacedId, composer, spacedId, setId)
            }
            M.d_2.P(composer, spacedModifier, setModifierOp)
            val rowInfo: CompositionLocal<*> = k2_2.a
            val titleStyle = (composer.k(rowInfo) as Typography).titleLarge
            // Despite its name, titleColor holds FontWeight.Black and is passed as the font
            // weight, while the colour argument is headerColor.
            val titleColor = FontWeight.Black
            e2_2.b("Link2Audio", null, AppScreens.headerColor, 0L, titleColor, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196998, 0, 65498)
            val bodyStyle = (composer.k(rowInfo) as Typography).labelMedium
            e2_2.b("System Initialization", null, AppScreens.errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 390, 0, 65530)
            // These two calls close the title block and then the hero block, in that order.
            composer.p(true)
            composer.p(true)
            composer.Q(-997738353)
            val setRotation = size
            // The lambda captures size as it was when built. A new one is made and passed to
            // composer.Z only when composer.c(size) is true or composer.G() returned Composer.Empty;
            // otherwise the stored one is reused. Dropping the check would keep showing an old
            // size.
            val changed = composer.c(setRotation)
            var rotation = composer.G()
            if (changed || rotation == Composer.Empty) {
                rotation = r4.a_2 { setRotation }
                composer.Z(rotation)
            }
            val graphicsLayerOp = rotation as r4.a_2
            composer.p(false)
            // graphicsLayerOp is either the new lambda or the stored one from the block above. It
            // is passed to P0_2.a with the text and border colours from AppScreens.
            P0_2.a(graphicsLayerOp, j3.f.F(androidx.compose.foundation.layout.c_2.b(sizeElement, 4f), B.e_2.a(999)), AppScreens.textColor, AppScreens.borderColor, 0, 0f, null, composer, 3456)
            val linesPolicy = w.r_2.a(Arrangement.spacedBy(10f.dp), rowArrangement, composer, 6)
            val linesId = composer.P
            val linesMods = composer.m()
            val linesModifier = Y.a_2.d(composer, sizeElement)
            composer.T()
            if (composer.O) {
                composer.l(setMessage)
            } else {
                composer.c0()
            }
            M.d_2.P(composer, linesPolicy, setPolicy)
            M.d_2.P(composer, linesMods, setDensity)
            if (composer.O || !kotlin.jvm.internal.k_2.a(composer.G(), linesId)) {
                androidx.room.util.a_2.n(linesId, composer, linesId, setId)
            }
            M.d_2.P(composer, linesModifier, setModifierOp)
            composer.Q(1485724002)
            // Lines before revealStart are shown whole; the line at cursorIndex is typed out with a blinking cursor.
            var index = 0
            for (line in lines) {
                // position is assigned back to index at the end of each pass, so index counts
                // lines from 0 regardless of the early check.
                val position = index + 1
                if (index < 0) {
                    e5.n_2.t0()
                    throw NullPointerException()
                }
                val lineText = line
                var displayed = if (index < (revealStart.value as Number).toInt()) {
                    line
                } else if (index == (cursorIndex.value as Number).toInt()) {
                    z4.j_2.V0((cursorLength.value as Number).toInt(), lineText)
                } else {
                    ""
                }

                // A line is emitted when z4.j_2.J0(displayed) is false, or when it is the cursor
                // line even with empty text. Otherwise nothing is drawn for it, so unrevealed
                // lines take up no row.
                if (!z4.j_2.J0(displayed) || index == (cursorIndex.value as Number).toInt()) {
                    // The colour is chosen from lineText, the full line rather than the partly
                    // typed one, so it stays fixed while the line is typed out. AUTHOR is checked
                    // before READY.
                    val lineColor = when {
                        z4.q_2.A0(lineText, "AUTHOR", false) -> AppScreens.primaryColor
                        z4.q_2.A0(lineText, "READY", false) -> AppScreens.dangerColor
                        else -> AppScreens.errorColor
                    }

                    // When cursorVisible is false, a cursorBlink.n of 0.7 appends "_" to the
                    // cursor line and 0.3 appends a space.
                    if (index == (cursorIndex.value as Number).toInt() && !(cursorVisible.value as Boolean)) {
                        val cursorChar = if ((cursorBlink.n.value as Number).toFloat() > 0.5f) "_" else " "
                        displayed = displayed + cursorChar
                    } else if (index == e5.n_2.I(lines) && (revealStart.value as Number).toInt() == lines.size && !(cursorVisible.value as Boolean)) {
                        val cursorStr = if ((cursorBlink.n.value as Number).toFloat() > 0.5f) " ." else "  "
                        displayed = displayed + cursorStr
                    }

                    val bodyStyle = (composer.k(k2_2.a) as Typography).labelMedium
                    // Every emitted line uses labelMedium and K0.p_2.c; only the colour and the
                    // appended cursor differ between lines.
                    e2_2.b(displayed, null, lineColor, 0L, null, K0.p_2.c, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65466)
                }
                index = position
            }
            // This closes the Q(1485724002) group around the loop. The three p(true) calls that
            // follow close the lines block, the outer row and the column.
            composer.p(false)
            composer.p(true)
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
