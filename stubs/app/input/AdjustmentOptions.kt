// Stands for Compose foundation's internal SelectionAdjustment under the name app.input.AdjustmentOptions:
// how a selection made by a drag snaps (to characters, words, ...).
package app.input

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

fun interface AdjustmentOptions {
    fun adjust(selection: TextRange, layout: TextLayoutResult): TextRange
}
