/*
 * Renders one of four Compose bodies, picked by variant inside b. Three of them are
 * exposed-dropdown bodies: each shows the current selection in a text field and opens a menu of
 * options. The fourth is a settings column with an endpoint field, a second field, a test button
 * and an optional result box. Both constructors fill the same five fields with different meanings,
 * so b casts each field according to variant. Each dropdown body shares one expanded MutableState
 * between the trailing slot, the dismiss callback and the menu content.
 */
package app.ui

import J.A0_2
import J.H0_2
import J.Q1_2
import J.Y_2
import J.a2_2
import J.e2_2
import J.k2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.db.room.JobStatus
import kotlin.enums.EnumEntries

/**
 * Composable content shared by several screens. Variant 1 draws the external resolver settings card;
 * the other variants draw the body of an exposed dropdown menu.
 */
class ContentLambda : r4.f {
    /**
     * Selects the branch in b: 0 is the String dropdown, 1 the settings card, 2 the SortOrder
     * dropdown, and every other value the JobStatus dropdown.
     */
    @JvmField
    val variant: Int

    /**
     * Holds the Link2AudioState in variant 1 and the current selection otherwise; b reads it as
     * String, SortOrder or nullable JobStatus depending on variant.
     */
    @JvmField
    val value: Any?

    @JvmField
    val onValueChange: r4.c_2

    /**
     * Either the expanded flag shared by a dropdown's trailing slot, dismiss callback and menu,
     * or, in variant 1, the callback for the second text field.
     */
    @JvmField
    val state: Any?

    @JvmField
    val extra: Any?

    constructor(uiState: Link2AudioState, onEndpointChange: r4.c_2, onSecondaryChange: r4.c_2, onSubmit: r4.a_2) {
        // The settings card reuses the generic slots: state carries the second field's callback
        // and extra the button's click callback, and b casts them back to r4.c_2 and r4.a_2.
        variant = 1
        value = uiState
        onValueChange = onEndpointChange
        state = onSecondaryChange
        extra = onSubmit
    }

    /**
     * In the dropdown variants, state must be a MutableState<Boolean> and extra the option list.
     * Variant 2 casts extra to EnumEntries, and any variant other than 0, 1 or 2 casts it to ArrayList,
     * so a different List type throws there.
     */
    constructor(selected: Any?, expanded: MutableState<Boolean>, items: List<*>, onSelect: r4.c_2, variant: Int) {
        this.variant = variant
        value = selected
        state = expanded
        extra = items
        onValueChange = onSelect
    }

    /**
     * Receives the scope, the Composer and the integer flags as untyped arguments, casts them per
     * variant, emits the UI and returns Unit on every branch.
     */
    override fun b(scope: Any?, composer: Any?, changed: Any?): Any? {
        val onSelect = onValueChange
        val rectangleShape = f0.K_2.a_3
        val empty = Composer.Empty
        val modifier: Modifier.Companion = Modifier
        when (variant) {
            0 -> {
                val dropdownScope = scope as ExposedDropdownMenuBoxScope
                val composerImpl = composer as Composer
                var flags = (changed as Number).toInt()
                // When both bits of mask 6 are clear, they are filled in from the scope: bit 8
                // chooses whether f or h is called on the scope, and a true answer from f or h
                // adds 4, a false one adds 2.
                if ((flags and 6) == 0) {
                    flags = flags or if (!(if ((flags and 8) == 0) composerImpl.f(dropdownScope) else composerImpl.h(dropdownScope))) 2 else 4
                }
                // The body is replaced by a single L() call only when the bits under mask 0x13
                // equal 18 (bit 1 clear, bits 2 and 16 set) and x() returns true; for example,
                // flags 16 with 2 added give 18, while flags 4 give 0 and the body is drawn.
                if ((flags and 0x13) == 18 && composerImpl.x()) {
                    composerImpl.L()
                } else {
                    // The selection is shown upper-cased, so "mp3" displays as "MP3".
                    val text = (value as String).uppercase()
                    val cornerRadius = 12f
                    val shape = B.e_2.a(cornerRadius)
                    val transparent = f0.t_2.f
                    val containerColor = AppColors.surface
                    val textColor = AppColors.textPrimary
                    val colors: TextFieldColors = Y_2.b(textColor, textColor, containerColor, containerColor, transparent, transparent, AppColors.accent, AppColors.textSecondary, composerImpl, 2145904588)
                    val textStyle = F0.K_2(textColor, 0L, FontWeight.Bold, null, 0L, 0, 0L, 16777210)
                    val fieldModifier = a.a_2.h(dropdownScope.b().i(androidx.compose.foundation.layout.c_2.a), 1,
                            f0.t_2.b(0.05f, f0.t_2.c), B.e_2.a(cornerRadius))
                    composerImpl.Q(-49671738)
                    // The text-change callback is built once: it is created and passed to Z only
                    // when G() returns Composer.Empty, and the stored object is reused on later
                    // passes.
                    var rememberedChange = composerImpl.G()
                    if (rememberedChange === empty) {
                        rememberedChange = B4.s_2(11)
                        composerImpl.Z(rememberedChange)
                    }
                    val onTextChange = rememberedChange as r4.c_2
                    composerImpl.p(false)
                    val expanded = state as MutableState<Boolean>
                    // The trailing slot gets a ContentSlotLambda holding the same expanded state
                    // that the menu below reads and the dismiss callback writes.
                    a2_2.a(text, onTextChange, fieldModifier, false, true, textStyle, ScreenLambdas.typeFieldLabel,
                            U.f.b(-841780415, ContentSlotLambda(expanded, 1), composerImpl), null, null, null, true, 0, 0, shape,
                            colors, composerImpl, 807100464, 12582912, 1965448)
                    val isExpanded = expanded.value
                    composerImpl.Q(-49629064)
                    val expandedChanged = composerImpl.f(expanded)
                    var rememberedDismiss = composerImpl.G()
                    // Unlike the text callback, the dismiss callback is rebuilt when f(expanded)
                    // returns true, as well as on first use.
                    if (expandedChanged || rememberedDismiss === empty) {
                        rememberedDismiss = BooleanSetter(expanded, 5)
                        composerImpl.Z(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as r4.a_2
                    composerImpl.p(false)
                    // The last argument moves the low flag bits up three places into the 0x70
                    // range and adds 6; flags 4 give (4 shl 3) and 0x70 = 32, so 38 is passed.
                    dropdownScope.a(isExpanded, onDismiss, androidx.compose.foundation.a_2.b(modifier, AppColors.surfaceVariant, rectangleShape), null, false, null,
                            0L, 0.0f, 0.0f, U.f.b(683966406, ScreenLambda(extra as List<*>, onSelect, expanded, 1), composerImpl), composerImpl, 384,
                            6 or ((flags shl 3) and 0x70))
                }
                return Unit
            }
            1 -> {
                val columnScope = scope as ColumnScope
                val composerImpl = composer as Composer
                val flags = (changed as Number).toInt()
                // This branch uses mask 0x11 and test value 16: the L() path needs bit 16 set, bit
                // 1 clear and x() returning true.
                if ((flags and 0x11) == 16 && composerImpl.x()) {
                    composerImpl.L()
                } else {
                    // The column has padding 24 and 16.dp gaps between the title, description, two
                    // fields, button and result box.
                    val padded = androidx.compose.foundation.layout.b_2.f(modifier, 24)
                    val measurePolicy = w.r_2.a(Arrangement.spacedBy(16.dp), Y.b_2.x, composerImpl, 6)
                    val compositeKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = Y.a_2.d(composerImpl, padded)
                    val nodeFactory = w0.i.b
                    // The column node is opened by hand: T(), then l(nodeFactory) when O is true
                    // or c0() otherwise, then the measure policy, local map and modifier are set
                    // through M.d_2.P. The composite key is written only when O is true or G()
                    // differs from it.
                    composerImpl.T()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.c0()
                    }
                    M.d_2.P(composerImpl, measurePolicy, w0.i.e)
                    M.d_2.P(composerImpl, localMap, w0.i.d)
                    val setCompositeKey = w0.i.f
                    if (composerImpl.O || composerImpl.G() != compositeKey) {
                        androidx.room.util.a_2.n(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    M.d_2.P(composerImpl, materialized, w0.i.c)
                    val typography: CompositionLocal<*> = k2_2.a
                    val titleStyle = (composerImpl.k(typography) as Typography).titleMedium
                    val semiBold = FontWeight.SemiBold
                    val textColor = AppColors.textPrimary
                    // The title and description are fixed Romanian strings; the description says
                    // the endpoint is used only as a fallback when local resolution is not
                    // possible.
                    e2_2.b("Configura\u021bie Resolver Extern", null, textColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composerImpl, 196998, 0, 65498)
                    val bodyStyle = (composerImpl.k(typography) as Typography).bodySmall
                    e2_2.b("Endpoint-ul este utilizat exclusiv ca variant\u0103 de rezerv\u0103 atunci c\u00e2nd rezolu\u021bia local\u0103 nu este posibil\u0103.",
                            null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 390, 0, 65530)
                    val uiState = value as Link2AudioState
                    // The first field edits settings.urlTemplate and reports edits through
                    // onValueChange; the second edits settings.authToken through the callback kept
                    // in state.
                    val endpoint = uiState.settings.urlTemplate
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val fieldRadius = 10f
                    val fieldShape = B.e_2.a(fieldRadius)
                    val cursorColor = AppColors.primary
                    val white = f0.t_2.c
                    val fieldColors: TextFieldColors = A0_2.c(textColor, textColor, 0L, 0L, 0L, 0L, cursorColor, f0.t_2.b(0.1f, white), 0L, composerImpl, 2147477500)
                    val endpointLabel = ScreenLambdas.endpointLabel
                    val endpointPlaceholder = ScreenLambdas.endpointPlaceholder
                    H0_2.a(endpoint, onValueChange, fillWidth, false, null, endpointLabel, endpointPlaceholder, null, null, null, false, 0, 2, fieldShape, fieldColors, composerImpl, 14156160,
                            805306368, 1572664)
                    val secondaryValue = uiState.settings.authToken
                    val secondaryShape = B.e_2.a(fieldRadius)
                    val secondaryColors: TextFieldColors = A0_2.c(textColor, textColor, 0L, 0L, 0L, 0L, cursorColor, f0.t_2.b(0.1f, white), 0L, composerImpl, 2147477500)
                    val secondaryLabel = ScreenLambdas.secondaryLabel
                    H0_2.a(secondaryValue, state as r4.c_2, fillWidth, false, null, secondaryLabel, null, null, null, null, true, 0, 0, secondaryShape, secondaryColors, composerImpl,
                            1573248, 12582912, 1966008)
                    // The test button is disabled while backendTestInProgress is true; when
                    // enabled, its click runs the callback kept in extra.
                    val enabled = !uiState.backendTestInProgress
                    val buttonRadius = 12f
                    val buttonShape = B.e_2.a(buttonRadius)
                    val containerColor = AppColors.surface
                    val buttonColors: J.m_2 = J.n_2.a(containerColor, textColor, composerImpl)
                    val buttonModifier = a.a_2.h(fillWidth, 1, f0.t_2.b(0.1f, white), B.e_2.a(buttonRadius))
                    val elevation: J.r_2 = J.n_2.b(30, 0)
                    val buttonContent = U.f.b(1111463403, ComponentContent(uiState, 1), composerImpl)
                    J.R0_2.b(extra as r4.a_2, buttonModifier, enabled, buttonShape, buttonColors, elevation, null, null, buttonContent, composerImpl, 805306368, 448)
                    // This Q is matched by the p(false) after the if, whether or not the result
                    // box is drawn, so the Q and p calls are the same in both cases.
                    composerImpl.Q(-587566624)
                    val message = uiState.backendTestStatusText
                    if (message != null) {
                        val success = uiState.backendTestSuccessful
                        // backendTestSuccessful is a nullable Boolean: true tints the box from
                        // AppColors.success, false from AppColors.error, and null uses the plain
                        // surface colour.
                        val succeeded = success == true
                        val failed = success == false
                        val resultShape = B.e_2.a(fieldRadius)
                        val resultColor = if (succeeded) f0.t_2.b(0.1f, AppColors.success) else if (failed) f0.t_2.b(0.1f, AppColors.error) else containerColor
                        Q1_2.a(androidx.compose.animation.b_2.a(fillWidth), resultShape, resultColor, 0L, 0.0f, 0.0f, null,
                                U.f.b(-193305470, StatusLabel(uiState, succeeded, failed, message), composerImpl), composerImpl, 12582912, 120)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                return Unit
            }
            2 -> {
                val dropdownScope = scope as ExposedDropdownMenuBoxScope
                val composerImpl = composer as Composer
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or if (!(if ((flags and 8) == 0) composerImpl.f(dropdownScope) else composerImpl.h(dropdownScope))) 2 else 4
                }
                if ((flags and 0x13) == 18 && composerImpl.x()) {
                    composerImpl.L()
                } else {
                    // The selection is shown by its enum name, and the menu options come from
                    // extra cast to EnumEntries.
                    val text = (value as SortOrder).name
                    val cornerRadius = 12f
                    val shape = B.e_2.a(cornerRadius)
                    val transparent = f0.t_2.f
                    val containerColor = AppColors.surface
                    val menuColor = AppColors.surfaceVariant
                    // Unlike variant 0, the text colours are passed as 0L, and the fourth colour
                    // is menuColor passed through f0.t_2.b with 0.5f.
                    val colors: TextFieldColors = Y_2.b(0L, 0L, containerColor, f0.t_2.b(0.5f, menuColor), transparent, transparent, 0L, 0L, composerImpl, 2147477455)
                    val textStyle = F0.K_2(AppColors.textPrimary, 0L, FontWeight.Medium, null, 0L, 0, 0L, 16777210)
                    val fieldModifier = a.a_2.h(dropdownScope.b().i(androidx.compose.foundation.layout.c_2.a), 1,
                            f0.t_2.b(0.1f, f0.t_2.c), B.e_2.a(cornerRadius))
                    composerImpl.Q(-714305978)
                    var rememberedChange = composerImpl.G()
                    if (rememberedChange === empty) {
                        rememberedChange = B4.s_2(12)
                        composerImpl.Z(rememberedChange)
                    }
                    val onTextChange = rememberedChange as r4.c_2
                    composerImpl.p(false)
                    val expanded = state as MutableState<Boolean>
                    a2_2.a(text, onTextChange, fieldModifier, false, true, textStyle, ScreenLambdas.modeFieldLabel,
                            U.f.b(1318447043, ContentSlotLambda(expanded, 2), composerImpl), null, null, null, false, 0, 0, shape,
                            colors, composerImpl, 807100464, 0, 2096520)
                    val isExpanded = expanded.value
                    composerImpl.Q(-714274728)
                    val expandedChanged = composerImpl.f(expanded)
                    var rememberedDismiss = composerImpl.G()
                    if (expandedChanged || rememberedDismiss === empty) {
                        rememberedDismiss = BooleanSetter(expanded, 10)
                        composerImpl.Z(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as r4.a_2
                    composerImpl.p(false)
                    dropdownScope.a(isExpanded, onDismiss, androidx.compose.foundation.a_2.b(modifier, menuColor, rectangleShape), null, false, null, 0L,
                            0.0f, 0.0f, U.f.b(925547656, ScreenLambda(extra as EnumEntries<*>, onSelect, expanded, 3), composerImpl), composerImpl, 384,
                            6 or ((flags shl 3) and 0x70))
                }
                return Unit
            }
            else -> {
                val dropdownScope = scope as ExposedDropdownMenuBoxScope
                val composerImpl = composer as Composer
                val rawFlags = (changed as Number).toInt()
                // This is the same flag fill-in as the other dropdowns, written with the branches
                // swapped: a true answer adds 4 and a false one adds 2.
                val flags = if ((rawFlags and 6) == 0) rawFlags or (if (if ((rawFlags and 8) == 0) composerImpl.f(dropdownScope) else composerImpl.h(dropdownScope)) 4 else 2)
                        else rawFlags
                if ((flags and 0x13) == 18 && composerImpl.x()) {
                    composerImpl.L()
                } else {
                    val status = value as JobStatus?
                    val text = status?.name ?: "All Statuses"
                    val cornerRadius = 12f
                    val shape = B.e_2.a(cornerRadius)
                    val transparent = f0.t_2.f
                    val containerColor = AppColors.surface
                    val menuColor = AppColors.surfaceVariant
                    val colors: TextFieldColors = Y_2.b(0L, 0L, containerColor, f0.t_2.b(0.5f, menuColor), transparent, transparent, 0L, 0L, composerImpl, 2147477455)
                    val textStyle = F0.K_2(AppColors.textPrimary, 0L, FontWeight.Medium, null, 0L, 0, 0L, 16777210)
                    val fieldModifier = a.a_2.h(dropdownScope.b().i(androidx.compose.foundation.layout.c_2.a), 1,
                            f0.t_2.b(0.1f, f0.t_2.c), B.e_2.a(cornerRadius))
                    composerImpl.Q(-1982485841)
                    var rememberedChange = composerImpl.G()
                    if (rememberedChange === empty) {
                        rememberedChange = B4.s_2(13)
                        composerImpl.Z(rememberedChange)
                    }
                    val onTextChange = rememberedChange as r4.c_2
                    composerImpl.p(false)
                    val expanded = state as MutableState<Boolean>
                    a2_2.a(text, onTextChange, fieldModifier, false, true, textStyle, ScreenLambdas.statusFieldLabel,
                            U.f.b(1771060243, ContentSlotLambda(expanded, 3), composerImpl), null, null, null, false, 0, 0, shape,
                            colors, composerImpl, 807100464, 0, 2096520)
                    val isExpanded = expanded.value
                    composerImpl.Q(-1982454399)
                    val expandedChanged = composerImpl.f(expanded)
                    var rememberedDismiss = composerImpl.G()
                    if (expandedChanged || rememberedDismiss === empty) {
                        rememberedDismiss = BooleanSetter(expanded, 11)
                        composerImpl.Z(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as r4.a_2
                    composerImpl.p(false)
                    dropdownScope.a(isExpanded, onDismiss, androidx.compose.foundation.a_2.b(modifier, menuColor, rectangleShape), null, false, null, 0L,
                            0.0f, 0.0f, U.f.b(691303726, ScreenLambda(extra as ArrayList<*>, onSelect, expanded, 4), composerImpl), composerImpl, 384,
                            6 or ((flags shl 3) and 0x70))
                }
                return Unit
            }
        }
    }
}
