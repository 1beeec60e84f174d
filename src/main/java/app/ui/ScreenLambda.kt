/*
 * Builds several composable lambda bodies from one class: b receives a PaddingValues or scope, a
 * Composer and an Int flag word, and the variant picks the branch. Variant 0 lays out the root tab
 * area and passes the tab read from state to b3.F_2.a with a TabContentRenderer. Variant 2 lays
 * out a header and a row of three buttons, and the other variants emit one J.l_2.a entry per
 * option. Handlers and the transition spec are read with composer.G and stored with composer.Z.
 * They are rebuilt only when the slot is Composer.Empty or composer.f reports a change.
 */
package app.ui

import J.R0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutine.ElementMapper
import app.ids.NavigationHost
import selection.OptionClick
/**
 * One class serves five lambda bodies chosen by variant. Variant 0 casts payload to
 * DownloadViewModel and callback to NavigationHost. Variants 1, 3 and above iterate payload and call
 * callback on each option. Variant 2 uses payload and callback as the two button actions. A
 * mismatched pair fails with ClassCastException when the body runs.
 */
class ScreenLambda : r4.f {
    /**
     * Fixed for the life of the instance: the first constructor always sets 0, while the second
     * accepts any value, and anything other than 0 to 3 runs the last branch.
     */
    @JvmField
    val variant: Int

    /**
     * Variant 0 reads it as a Link2AudioState for the current tab. The other variants hand it to
     * OptionClick, BooleanSetter or TabContentRenderer, and composer.f(state) is one input that
     * decides whether a stored handler is rebuilt.
     */
    @JvmField
    val state: MutableState<*>

    /**
     * Its required type depends on variant: DownloadViewModel for 0, a List for 1 and 3, an r4.a_2
     * for 2 and an ArrayList for any other value. callback likewise must be a NavigationHost, an
     * r4.c_2 or an r4.a_2.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val callback: Any?

    constructor(state: MutableState<*>, manager: DownloadViewModel, config: NavigationHost) {
        // The parameter types here match the DownloadViewModel and NavigationHost casts made in
        // the variant 0 branch.
        variant = 0
        this.state = state
        payload = manager
        callback = config
    }

    constructor(payload: Any?, callback: Function<*>, state: MutableState<*>, variant: Int) {
        this.variant = variant
        this.payload = payload
        this.callback = callback
        this.state = state
    }

    // The variant selects which composable lambda body runs.
    override fun b(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = Unit
        val empty = Composer.Empty
        return when (variant) {
            0 -> {
                val padding = o as PaddingValues
                val composer = o1 as Composer
                val flags = (o2 as Number).toInt()
                // When bits 1 and 2 of flags are clear, they are filled from composer.f(padding),
                // giving 4 if it returns true and 2 otherwise. Flags 0 with f false becomes 2, and
                // 2 and 0x13 is 2, so the layout is built. Flags 18 stays 18 and skips to
                // composer.L() if composer.x() is true.
                if (((if ((6 and flags) == 0) flags or (if (composer.f(padding)) 4 else 2) else flags) and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, padding),
                        16f, 0.0f, 2
                    )
                    val measurePolicy = w.o_2.e(Y.b_2.l, false)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = Y.a_2.d(composer, modifier)
                    val factory = w0.i.b
                    // composer.T() must come first. composer.O then selects l(factory) or c0(),
                    // and the following M.d_2.P calls write the measure policy, the locals and the
                    // materialized modifier in that order.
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
                    // state must hold a Link2AudioState here, or this cast fails when the branch
                    // runs.
                    val tab = (state.getValue() as Link2AudioState).currentTab
                    composer.Q(1293080491)
                    // ElementMapper(10) is created only while the slot under key 1293080491 is
                    // Composer.Empty. Later runs reuse the same object as the transition spec.
                    var remembered = composer.G()
                    if (remembered === empty) {
                        remembered = ElementMapper(10)
                        composer.Z(remembered)
                    }
                    val transitionSpec = remembered as r4.c_2
                    composer.p(false)
                    b3.F_2.a(
                        tab, null, transitionSpec, null, "RootTabTransition", null,
                        U.f.b(1915775779, TabContentRenderer(state, payload as DownloadViewModel, callback as NavigationHost), composer),
                        composer, 1597824
                    )
                    // This is the branch's only composer.p(true), matching its single
                    // composer.T().
                    composer.p(true)
                }
                unit
            }
            1 -> {
                val scope = o as ColumnScope
                val composer = o1 as Composer
                val flags = (o2 as Number).toInt()
                // The list and button variants test whether flags and 0x11 equals 16. Flags 16
                // with composer.x() true runs only composer.L(), while flags 17 or 0 builds the
                // content.
                if ((flags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // LabelContent with variant 0 renders each string bold and uppercased with
                    // Locale.ROOT; an empty list emits nothing.
                    for (option in payload as List<String>) {
                        val label = U.f.b(1293993542, LabelContent(option, 0), composer)
                        composer.Q(-644086771)
                        val onSelect = callback as r4.c_2
                        // Booleans joined with or are all evaluated, so composer.f sees all three
                        // inputs even when the first already returns true.
                        val changed = composer.f(onSelect) or composer.f(option) or composer.f(state)
                        var remembered = composer.G()
                        // A stored OptionClick is never kept once its handler, its option or state
                        // changes.
                        if (changed || remembered === empty) {
                            remembered = OptionClick(1, onSelect, option, state)
                            composer.Z(remembered)
                        }
                        val onClick = remembered as r4.a_2
                        composer.p(false)
                        J.l_2.a(label, onClick, null, false, null, null, composer, 6)
                    }
                }
                unit
            }
            2 -> {
                val scope = o as LazyItemScope
                val composer = o1 as Composer
                val flags = (o2 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val top = w.j_2.a
                    val columnSpacing = Arrangement.spacedBy(20f.dp)
                    val modifier = Modifier
                    val columnPolicy = w.r_2.a(columnSpacing, Y.b_2.x, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = Y.a_2.d(composer, modifier)
                    val factory = w0.i.b
                    composer.T()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.c0()
                    }
                    val setMeasurePolicy = w0.i.e
                    M.d_2.P(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = w0.i.d
                    M.d_2.P(composer, columnLocals, setLocals)
                    val setHash = w0.i.f
                    if (composer.O || composer.G() != columnHash) {
                        androidx.room.util.a_2.n(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = w0.i.c
                    M.d_2.P(composer, columnModifier, setModifier)
                    Design.sectionHeader(
                        "SYS_DEBUG", "Terminal Output",
                        "Monitorizare flux de date \u0219i loguri de sistem interne.", composer, 438
                    )
                    val spacing = 12f
                    val rowSpacing = Arrangement.spacedBy(spacing.dp)
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val rowPolicy = w.L_2.a(rowSpacing, Y.b_2.u, composer, 6)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = Y.a_2.d(composer, fillWidth)
                    // A second composer.T() follows the column's, and the branch ends with two
                    // composer.p(true) calls, one for each.
                    composer.T()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.c0()
                    }
                    M.d_2.P(composer, rowPolicy, setMeasurePolicy)
                    M.d_2.P(composer, rowLocals, setLocals)
                    if (composer.O || composer.G() != rowHash) {
                        androidx.room.util.a_2.n(rowHash, composer, rowHash, setHash)
                    }
                    M.d_2.P(composer, rowModifier, setModifier)
                    // The same 12f gives the row's spacedBy and every button's B.e_2.a shape.
                    val firstShape = B.e_2.a(spacing)
                    val defaults = J.n_2.a
                    val accent = Design.accent
                    // The first two buttons share a container from f0.t_2.b(0.15f, accent) with
                    // textPrimary content; only their onClick and label differ.
                    val accentContainer = f0.t_2.b(0.15f, accent)
                    val content = Design.textPrimary
                    val firstColors = J.n_2.c(accentContainer, content, composer)
                    val buttonHeight = 56f
                    val firstModifier = w.weight(androidx.compose.foundation.layout.c_2.b(modifier, buttonHeight))
                    val firstLabel = ScreenSingletons.primaryButtonLabel
                    // Both payload and callback are cast to r4.a_2 to serve as the two button
                    // actions.
                    R0_2.e(payload as r4.a_2, firstModifier, false, firstShape, firstColors, null, null, firstLabel, composer, 805306368)
                    val secondShape = B.e_2.a(spacing)
                    val secondColors = J.n_2.c(f0.t_2.b(0.15f, accent), content, composer)
                    val secondModifier = w.weight(androidx.compose.foundation.layout.c_2.b(modifier, buttonHeight))
                    val secondLabel = ScreenSingletons.secondaryButtonLabel
                    R0_2.e(callback as r4.a_2, secondModifier, false, secondShape, secondColors, null, null, secondLabel, composer, 805306368)
                    val thirdShape = B.e_2.a(spacing)
                    val errorColor = Design.errorColor
                    // Only the third button has a border, built with a3.C_2.a(1f, f0.t_2.b(0.4f,
                    // errorColor)), and its colors come from J.n_2.d instead of J.n_2.c.
                    val border = a3.C_2.a(1f, f0.t_2.b(0.4f, errorColor))
                    val thirdColors = J.n_2.d(errorColor, composer)
                    val thirdModifier = w.weight(androidx.compose.foundation.layout.c_2.b(modifier, buttonHeight))
                    composer.Q(356079110)
                    val changed = composer.f(state)
                    var remembered = composer.G()
                    // BooleanSetter(state, 9) depends only on state, so payload and callback never
                    // cause it to be rebuilt.
                    if (changed || remembered === empty) {
                        remembered = BooleanSetter(state, 9)
                        composer.Z(remembered)
                    }
                    val onClick = remembered as r4.a_2
                    composer.p(false)
                    R0_2.f(onClick, thirdModifier, false, thirdShape, thirdColors, border, null, ScreenSingletons.outlinedButtonLabel, composer, 806879232, 420)
                    composer.p(true)
                    composer.p(true)
                }
                unit
            }
            3 -> {
                val scope = o as ColumnScope
                val composer = o1 as Composer
                val flags = (o2 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Any List is accepted here and its elements need not be strings; each entry
                    // uses OptionLabel(option, 5) and OptionClick(2, …).
                    for (option in payload as List<*>) {
                        val label = U.f.b(293693334, OptionLabel(option, 5), composer)
                        composer.Q(-1705418771)
                        val onSelect = callback as r4.c_2
                        val changed = composer.f(onSelect) or composer.f(option) or composer.f(state)
                        var remembered = composer.G()
                        if (changed || remembered === empty) {
                            remembered = OptionClick(2, onSelect, option, state)
                            composer.Z(remembered)
                        }
                        val onClick = remembered as r4.a_2
                        composer.p(false)
                        J.l_2.a(label, onClick, null, false, null, null, composer, 6)
                    }
                }
                unit
            }
            else -> {
                val scope = o as ColumnScope
                val composer = o1 as Composer
                val flags = (o2 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // The cast needs a java.util.ArrayList instance, and any other List
                    // implementation fails with ClassCastException. Each entry uses
                    // OptionLabel(option, 6) and OptionClick(3, …).
                    for (option in payload as ArrayList<*>) {
                        val label = U.f.b(-345138491, OptionLabel(option, 6), composer)
                        composer.Q(-1608854698)
                        val onSelect = callback as r4.c_2
                        val changed = composer.f(onSelect) or composer.f(option) or composer.f(state)
                        var remembered = composer.G()
                        if (changed || remembered === empty) {
                            remembered = OptionClick(3, onSelect, option, state)
                            composer.Z(remembered)
                        }
                        val onClick = remembered as r4.a_2
                        composer.p(false)
                        J.l_2.a(label, onClick, null, false, null, null, composer, 6)
                    }
                }
                unit
            }
        }
    }
}
