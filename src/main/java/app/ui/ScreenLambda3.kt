/*
 * Supplies fourteen shared content lambdas for the app's screens, each a ScreenLambda3 whose id
 * picks one branch of invoke. A caller passes a Composer and an integer-valued changed mask. Every
 * branch first tests the mask's low two bits together with composer.x(), and when it skips it
 * calls composer.L() instead of emitting anything. Most branches emit one fixed text through
 * e2_2.b, while ids 0 and 9 also build layout nodes through a repeated sequence of composer and
 * M.d_2.P calls before their texts. Instances carry no state other than id, so the companion's
 * fields are reused wherever their content is needed.
 */
package app.ui

import J.e2_2
import J.k2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
/**
 * Composable content lambdas of the screen; [id] selects which content is emitted.
 */
class ScreenLambda3(@JvmField val id: Int) : r4.e_2 {

    /**
     * The casts throw ClassCastException if the composer is not a Composer or the changed flags are not
     * a Number. Every branch returns the same unit object.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val unit = Unit
        // The when has explicit cases 0 through 12. Id 13, which FILE_NAME_PLACEHOLDER uses, and
        // any id outside that range reach the else branch, so a new id added to the companion
        // without its own case will show the else text.
        when (id) {
            0 -> {
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                // Skip when nothing changed and the composer allows skipping.
                if (changed.toInt() and 3 == 2 && composer.x()) {
                    // Reached, for example, with changed = 6 (6 and 3 is 2) when composer.x() is
                    // true. With changed = 7 the masked value is 3, so the content is emitted and
                    // composer.x() is never consulted, because && short-circuits.
                    composer.L()
                } else {
                    val arrangement: Arrangement.Vertical = w.j_2.a
                    // The 16.dp spacing goes into the header node's policy, while the nested title
                    // node uses 8.dp and the tags node 10.dp.
                    val headerSpacing: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(16.dp)
                    val centerAlignment: Alignment.Horizontal = Y.b_2.y
                    val emptyModifier: Modifier.Companion = Modifier
                    // Starts from the same layout.c_2.a modifier that branch 5 passes to its
                    // title, with 28 as the extra argument to b_2.f. The result is passed with the
                    // composer to Y.a_2.d, and that output is what M.d_2.P later receives.
                    val headerModifier: Modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a, 28)
                    // Combines headerSpacing and centerAlignment through w.r_2.a. Branch 9 calls
                    // the same function with Y.b_2.x instead, while the tags node uses w.L_2.a.
                    val headerPolicy: MeasurePolicy = w.r_2.a(headerSpacing, centerAlignment, composer, 54)
                    // composer.P is read before composer.T() and the node calls, so the key
                    // compared after setup is the value from before this node was started. The
                    // same read-then-compare pattern repeats for titleKey and tagsKey.
                    val headerKey: Int = composer.P
                    val headerLocals: CompositionLocalMap = composer.m()
                    val headerMaterialized: Modifier = Y.a_2.d(composer, headerModifier)
                    val nodeFactory: Function0<*> = w0.i.b
                    // The node setup runs in this order: T(), then l(nodeFactory) when composer.O
                    // is true or c0() otherwise, then policy, locals, key and modifier through
                    // setters taken from w0.i. The same order is repeated for the title and tags
                    // nodes and in branch 9, so a change to one copy should be mirrored in the
                    // others.
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }

                    // The setter objects are fetched once here and reused for the title and tags
                    // nodes. Branch 9 passes the w0.i fields directly instead of holding them in
                    // locals.
                    val setPolicy: Function2<*, *, *> = w0.i.e
                    M.d_2.P(composer, headerPolicy, setPolicy)
                    val setLocals: Function2<*, *, *> = w0.i.d
                    M.d_2.P(composer, headerLocals, setLocals)
                    val setKey: Function2<*, *, *> = w0.i.f
                    // The key setter runs only when composer.O is true or composer.G() differs
                    // from headerKey. For example, with O false and G() equal to headerKey the
                    // call is skipped. headerKey is passed twice to androidx.room.util.a_2.n.
                    if (composer.O || composer.G() != headerKey) {
                        androidx.room.util.a_2.n(headerKey, composer, headerKey, setKey)
                    }

                    val setModifier: Function2<*, *, *> = w0.i.c
                    M.d_2.P(composer, headerMaterialized, setModifier)
                    // AppScreens.brandMark is called after the header node's four setters and
                    // before the title node is opened, so it comes first among the header's
                    // contents.
                    AppScreens.brandMark(72, 6, composer, 54)
                    // The title node is opened before any p(true) call, so it and everything after
                    // it up to the closing calls fall inside the header sequence. It reuses
                    // centerAlignment with 8.dp spacing.
                    val titlePolicy: MeasurePolicy = w.r_2.a(Arrangement.spacedBy(8.dp), centerAlignment, composer, 54)
                    val titleKey: Int = composer.P
                    val titleLocals: CompositionLocalMap = composer.m()
                    val titleMaterialized: Modifier = Y.a_2.d(composer, emptyModifier)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }

                    M.d_2.P(composer, titlePolicy, setPolicy)
                    M.d_2.P(composer, titleLocals, setLocals)
                    if (composer.O || composer.G() != titleKey) {
                        androidx.room.util.a_2.n(titleKey, composer, titleKey, setKey)
                    }

                    M.d_2.P(composer, titleMaterialized, setModifier)
                    // The typography local is read from the composer each time a style is needed.
                    // The cast to Typography throws ClassCastException if the value provided for
                    // k2_2.a is of a different type.
                    val typographyLocal: CompositionLocal<*> = k2_2.a
                    val titleStyle: TextStyle = (composer.k(typographyLocal) as Typography).titleLarge
                    val titleWeight: FontWeight = FontWeight.Black
                    // The title passes AppScreens.headerColor, FontWeight.Black, TextAlign.Center
                    // and the titleLarge style. The trailing integer flags are passed to e2_2.b
                    // unchanged.
                    e2_2.b("L2A Terminal", null, AppScreens.headerColor, 0L, titleWeight, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, titleStyle,
                        composer, 196998, 0, 64986)
                    val subtitleStyle: TextStyle = (composer.k(typographyLocal) as Typography).bodyMedium
                    // The subtitle uses bodyMedium with AppScreens.surfaceColor and
                    // TextAlign.Center, but passes null for the weight where the title passes
                    // FontWeight.Black.
                    e2_2.b("Engineered by Alex Sample.", null, AppScreens.surfaceColor, 0L, null, null, 0L, TextAlign.Center, 0L, 0, false,
                        0, 0, subtitleStyle, composer, 390, 0, 65018)
                    // tagsModifier starts from the bare Modifier companion rather than from the
                    // header's base modifier.
                    val tagsModifier: Modifier = androidx.compose.foundation.layout.b_2.i(emptyModifier, 0.0f, 12, 0.0f, 0.0f, 13)
                    // The tags node is opened while the title sequence is still open, so the three
                    // labels below sit within it. It uses w.L_2.a with Y.b_2.u rather than the
                    // w.r_2.a used by the header and title.
                    val tagsPolicy: MeasurePolicy = w.L_2.a(Arrangement.spacedBy(10.dp), Y.b_2.u, composer, 6)
                    val tagsKey: Int = composer.P
                    val tagsLocals: CompositionLocalMap = composer.m()
                    val tagsMaterialized: Modifier = Y.a_2.d(composer, tagsModifier)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }

                    M.d_2.P(composer, tagsPolicy, setPolicy)
                    M.d_2.P(composer, tagsLocals, setLocals)
                    if (composer.O || composer.G() != tagsKey) {
                        androidx.room.util.a_2.n(tagsKey, composer, tagsKey, setKey)
                    }

                    M.d_2.P(composer, tagsMaterialized, setModifier)
                    // Three AppScreens.sectionLabel calls, each with flag value 6, fill the tags
                    // node in the order shown.
                    AppScreens.sectionLabel("Direct Link", composer, 6)
                    AppScreens.sectionLabel("M4A Core", composer, 6)
                    AppScreens.sectionLabel("Share On", composer, 6)
                    // These three p(true) calls match the three T() sequences opened above for the
                    // header, title and tags nodes. Branch 9 opens one node and ends with one
                    // call. Adding or removing a nested node therefore means keeping these counts
                    // equal.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                }

                return unit
            }
            // Ids 1 through 4 and 10 through 13 share one shape: the skip check, then a single
            // e2_2.b call that sets only the text and the flags 6, 0 and 131070, with every other
            // argument left at zero or null.
            1 -> {
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                if (changed.toInt() and 3 == 2 && composer.x()) {
                    composer.L()
                } else {
                    e2_2.b("Căutare în arhivă...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }

                return unit
            }
            2 -> {
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                if (changed.toInt() and 3 == 2 && composer.x()) {
                    composer.L()
                } else {
                    e2_2.b("Endpoint URL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }

                return unit
            }
            3 -> {
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                if (changed.toInt() and 3 == 2 && composer.x()) {
                    composer.L()
                } else {
                    // The text is the same as in branch 11, so ENDPOINT_PLACEHOLDER and
                    // STREAM_URL_PLACEHOLDER show identical hints while remaining separate ids.
                    e2_2.b("https://...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }

                return unit
            }
            4 -> {
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                if (changed.toInt() and 3 == 2 && composer.x()) {
                    composer.L()
                } else {
                    e2_2.b("API Key (Opțional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }

                return unit
            }
            5 -> {
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                if (changed.toInt() and 3 == 2 && composer.x()) {
                    composer.L()
                } else {
                    val titleWeight: FontWeight = FontWeight.ExtraBold
                    val titleColor = AppScreens.headerColor
                    // The welcome title passes layout.c_2.a as its modifier, where the other
                    // single-text branches pass null. It also passes AppScreens.headerColor,
                    // FontWeight.ExtraBold and TextAlign.Center.
                    e2_2.b("Welcome to Link2Audio", androidx.compose.foundation.layout.c_2.a, titleColor, 0L, titleWeight, null, 0L,
                        TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 197046, 0, 130520)
                }

                return unit
            }
            // Ids 6, 7 and 8 differ only in their text. Each passes AppScreens.primaryColor with
            // the flags 390, 0 and 131066.
            6 -> {
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                if (changed.toInt() and 3 == 2 && composer.x()) {
                    composer.L()
                } else {
                    e2_2.b("Format Ieșire", null, AppScreens.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                        131066)
                }

                return unit
            }
            7 -> {
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                if (changed.toInt() and 3 == 2 && composer.x()) {
                    composer.L()
                } else {
                    e2_2.b("Filtru Status", null, AppScreens.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                        131066)
                }

                return unit
            }
            8 -> {
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                if (changed.toInt() and 3 == 2 && composer.x()) {
                    composer.L()
                } else {
                    e2_2.b("Sortare", null, AppScreens.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                        131066)
                }

                return unit
            }
            9 -> {
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                // The operands of `and` are swapped compared with the other branches, but the test
                // is the same: the low two bits of changed must equal 2.
                if (3 and changed.toInt() == 2 && composer.x()) {
                    composer.L()
                } else {
                    val arrangement: Arrangement.Vertical = w.j_2.a
                    val stepSpacing: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(14.dp)
                    val emptyModifier: Modifier.Companion = Modifier
                    // A single node holds all four texts, laid out by w.r_2.a with 14.dp spacing
                    // and Y.b_2.x alignment. Its setup follows the same order as the header node
                    // in branch 0.
                    val stepsPolicy: MeasurePolicy = w.r_2.a(stepSpacing, Y.b_2.x, composer, 6)
                    val stepsKey: Int = composer.P
                    val stepsLocals: CompositionLocalMap = composer.m()
                    val stepsMaterialized: Modifier = Y.a_2.d(composer, emptyModifier)
                    val nodeFactory: Function0<*> = w0.i.b
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }

                    M.d_2.P(composer, stepsPolicy, w0.i.e)
                    M.d_2.P(composer, stepsLocals, w0.i.d)
                    val setKey: Function2<*, *, *> = w0.i.f
                    if (composer.O || composer.G() != stepsKey) {
                        androidx.room.util.a_2.n(stepsKey, composer, stepsKey, setKey)
                    }

                    M.d_2.P(composer, stepsMaterialized, w0.i.c)
                    val stepColor = AppScreens.surfaceColor
                    // The three steps share stepColor and the flags 390, 0 and 131066. Their
                    // numbers are part of the strings, so reordering these calls also requires
                    // renumbering the text.
                    e2_2.b("1. Alege un folder de salvare local.", null, stepColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                        131066)
                    e2_2.b("2. Introdu unul sau mai multe link-uri suportate.", null, stepColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                        131066)
                    e2_2.b("3. Pornește procesul de conversie.", null, stepColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                        131066)
                    // The note uses primaryColor and the FontWeight.Medium weight, so it differs from the
                    // three numbered steps that use stepColor.
                    e2_2.b("Notă: Conversia nativă utilizează exclusiv containerul M4A pentru fidelitate maximă.", null, AppScreens.primaryColor, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0,
                        131034)
                    // This one p(true) pairs with the single node opened in this branch. The
                    // numbered steps and the note are all emitted before it.
                    composer.p(true)
                }

                return unit
            }
            10 -> {
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                if (changed.toInt() and 3 == 2 && composer.x()) {
                    composer.L()
                } else {
                    e2_2.b("URL Stream", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }

                return unit
            }
            11 -> {
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                if (changed.toInt() and 3 == 2 && composer.x()) {
                    composer.L()
                } else {
                    e2_2.b("https://...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }

                return unit
            }
            12 -> {
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                if (changed.toInt() and 3 == 2 && composer.x()) {
                    composer.L()
                } else {
                    e2_2.b("Suprascriere Nume Fișier", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }

                return unit
            }
            else -> {
                // Id 13 and any other unmatched id land here. They show the same placeholder text
                // with the flags used by the other plain labels.
                val composer: Composer = composerObject as Composer
                val changed: Number = changedObject as Number
                if (changed.toInt() and 3 == 2 && composer.x()) {
                    composer.L()
                } else {
                    e2_2.b("Opțional...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }

                return unit
            }
        }
    }

    companion object {
        @JvmField
        val BRAND_HEADER = ScreenLambda3(0)

        @JvmField
        val SEARCH_PLACEHOLDER = ScreenLambda3(1)

        @JvmField
        val ENDPOINT_LABEL = ScreenLambda3(2)

        @JvmField
        val ENDPOINT_PLACEHOLDER = ScreenLambda3(3)

        @JvmField
        val API_KEY_LABEL = ScreenLambda3(4)

        @JvmField
        val WELCOME_TITLE = ScreenLambda3(5)

        @JvmField
        val OUTPUT_FORMAT_LABEL = ScreenLambda3(6)

        @JvmField
        val STATUS_FILTER_LABEL = ScreenLambda3(7)

        @JvmField
        val SORT_LABEL = ScreenLambda3(8)

        @JvmField
        val INSTRUCTIONS = ScreenLambda3(9)

        @JvmField
        val STREAM_URL_LABEL = ScreenLambda3(10)

        @JvmField
        val STREAM_URL_PLACEHOLDER = ScreenLambda3(11)

        @JvmField
        val FILE_NAME_LABEL = ScreenLambda3(12)

        /**
         * Id 13 has no case of its own and is served by the else branch of invoke.
         */
        @JvmField
        val FILE_NAME_PLACEHOLDER = ScreenLambda3(13)
    }
}
