/*
 * Draws one fixed piece of Compose content chosen by `kind`, mostly a single text label passed to
 * e2_2.b, sometimes with a bold or semibold weight. The caller hands b a scope, a Composer and a
 * Number of flags. b casts all three, tests the flags, and then either calls p.L() or draws the
 * content for its kind, returning Unit in both cases. Kind 1 draws a section header and kind 16
 * calls w.o_2.a instead of e2_2.b. The companion holds one shared instance for each kind from 0 to
 * 19, and since `kind` is the only state, an instance draws the same thing on every call.
 */
package app.ui

import J.e2_2
import J.k2_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
// Composable content for buttons and list items; `kind` selects which one is drawn.
class ActionButtonLambda(val kind: Int) : r4.f {
    /**
     * p1 is the scope, p2 a Composer and p3 a Number of flags; a value of another type throws
     * ClassCastException before anything is drawn.
     */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 0 to 18 each have their own branch. Kind 19 and every other value, negative or
        // above 19, reach else and draw the "Paste Clipboard" label, so a new kind needs an
        // explicit branch placed before else.
        when (kind) {
            0 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                // The test masks bits 0 and 4 (0x11) and takes the p.L() path only when bit 4 is
                // set, bit 0 is clear and p.x() returns true. For example, i = 16 gives 16 and
                // goes on to ask p.x(), while i = 17 gives 17 and i = 0 gives 0, and both of those
                // draw without calling p.x(). Every branch repeats this same test.
                val i = (p3 as Number).toInt()
                // Skip recomposition when nothing changed.
                if ((i and 0x11) == 16 && p.x()) {
                    // On this path nothing is drawn for the kind in this call; only p.L() runs
                    // before b returns Unit.
                    p.L()
                } else {
                    // Only kind 0 reads a style from p; p.k must return a Typography here or the cast
                    // throws.
                    val style = (p.k(k2_2.a) as Typography).titleMedium
                    // Kind 0 is the one label that passes both a weight and a style, and its last
                    // number is 65502. Kinds 2 and 17, which are bold with no style, end with
                    // 131038 instead.
                    e2_2.b(
                        "Execute Download", null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, style, p,
                        196614, 0, 65502
                    )
                }
            }
            // Kind 1 draws a header from three fixed strings with flag 438 through
            // UiComponents.SectionHeader, not through e2_2.b.
            1 -> {
                // Kinds 1 and 16 take a LazyItemScope as p1 instead of RowScope; passing the other type throws
                // here.
                val b = p1 as LazyItemScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    UiComponents.SectionHeader(
                        "SYS_PULSE",
                        "Job Queue",
                        "Monitorizare procese active în timp real.",
                        p,
                        438
                    )
                }
            }
            2 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    // Branches that pass the same non-null arguments pass the same trailing
                    // numbers. A weight alone goes with 196614, 0, 131038, as here and in kinds 13
                    // to 15, 17 and else; no weight and no modifier goes with 6, 0, 131070.
                    e2_2.b(
                        "Purge", null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        196614, 0, 131038
                    )
                }
            }
            // Kinds 3 to 8, 10 to 12 and 18 differ only in the label text: they use the default
            // weight, no modifier and no style.
            3 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Folder", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        6, 0, 131070
                    )
                }
            }
            4 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Abort", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        6, 0, 131070
                    )
                }
            }
            5 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Retry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        6, 0, 131070
                    )
                }
            }
            6 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Video", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        6, 0, 131070
                    )
                }
            }
            7 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Share", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        6, 0, 131070
                    )
                }
            }
            8 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        6, 0, 131070
                    )
                }
            }
            // Kind 9 is the only label that combines a modifier with a weight, and its trailing
            // numbers 196662, 0, 131036 match no other branch.
            9 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    // Only kind 9 passes a non-null second argument, built from Modifier.
                    e2_2.b(
                        "Începe utilizarea", b_2.h(Modifier, 0.0f, 6, 1), 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0,
                        false, 0, 0, null, p,
                        196662, 0, 131036
                    )
                }
            }
            10 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Audio", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        6, 0, 131070
                    )
                }
            }
            11 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Share", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        6, 0, 131070
                    )
                }
            }
            12 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        6, 0, 131070
                    )
                }
            }
            13 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Copy", null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        196614, 0, 131038
                    )
                }
            }
            14 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Export", null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        196614, 0, 131038
                    )
                }
            }
            15 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Clear", null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        196614, 0, 131038
                    )
                }
            }
            16 -> {
                val b = p1 as LazyItemScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    // The only kind besides 1 that calls nothing in e2_2; it passes Modifier with 32
                    // and flag 6.
                    w.o_2.a(
                        c_2.b(Modifier, 32),
                        p,
                        6
                    )
                }
            }
            17 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Confirm", null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        196614, 0, 131038
                    )
                }
            }
            18 -> {
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        6, 0, 131070
                    )
                }
            }
            else -> {
                // This branch is reached by kind 19 and by any kind with no branch above, and all
                // of them require a RowScope as p1.
                val b = p1 as RowScope
                val p = p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p.x()) {
                    p.L()
                } else {
                    e2_2.b(
                        "Paste Clipboard", null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, p,
                        196614, 0, 131038
                    )
                }
            }
        }
        // b returns Unit for every kind; its work is done through the calls made on p.
        return Unit
    }

    /**
     * There is one instance for each kind from 0 to 19, created once with the companion. Because
     * `kind` is a val and the only field, these instances can be shared across calls and
     * compositions.
     */
    companion object {
        val executeDownloadButton = ActionButtonLambda(0)
        val jobQueueItem          = ActionButtonLambda(1)
        val purgeButton           = ActionButtonLambda(2)
        val folderButton          = ActionButtonLambda(3)
        val abortButton           = ActionButtonLambda(4)
        val retryButton           = ActionButtonLambda(5)
        val videoButton           = ActionButtonLambda(6)
        val shareButton           = ActionButtonLambda(7)
        val deleteButton          = ActionButtonLambda(8)
        /**
         * startUsingButton is kind 9, the label drawn with a modifier built by b_2.h.
         */
        val startUsingButton      = ActionButtonLambda(9)
        val audioButton           = ActionButtonLambda(10)
        /**
         * shareLinkButton and deleteLinkButton (kinds 11 and 12) draw the same content as
         * shareButton and deleteButton (kinds 7 and 8); only the names tell them apart.
         */
        val shareLinkButton       = ActionButtonLambda(11)
        val deleteLinkButton      = ActionButtonLambda(12)
        val copyButton            = ActionButtonLambda(13)
        val exportButton          = ActionButtonLambda(14)
        val clearButton           = ActionButtonLambda(15)
        /**
         * spacerItem is kind 16, so its p1 must be a LazyItemScope, as must jobQueueItem's.
         */
        val spacerItem            = ActionButtonLambda(16)
        val confirmButton         = ActionButtonLambda(17)
        val cancelButton          = ActionButtonLambda(18)
        /**
         * pasteClipboardButton is kind 19, which has no branch of its own and is drawn by else.
         */
        val pasteClipboardButton  = ActionButtonLambda(19)
    }
}
