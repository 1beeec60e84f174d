// Stands for Compose foundation's internal TextFieldSelectionManager under the obfuscated name G.S_2
// (app.text.SelectionManager elsewhere): the field's value and layout, the handles it shows, and the
// selection that a drag to a position gives (the character under the position, snapped by the
// adjustment).
package G

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.core.CursorMode
import app.input.AdjustmentOptions

class S_2 {
    var value: TextFieldValue = TextFieldValue()
    var layoutResult: TextLayoutResult? = null
    var handleState: CursorMode = CursorMode.None

    fun setHandleMode(mode: CursorMode) {
        handleState = mode
    }

    companion object {
        /** [position] is a packed Offset (x in the high 32 bits, y in the low ones). */
        @JvmStatic
        fun updateSelection(
            manager: S_2,
            value: TextFieldValue,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: AdjustmentOptions,
            isTouchBasedSelection: Boolean,
        ): TextRange {
            val layout = manager.layoutResult ?: return value.selection
            val offset = layout.getOffsetForPosition(
                Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt()))
            )
            val selection = adjustment.adjust(
                when {
                    isStartOfSelection -> TextRange(offset)
                    isStartHandle -> TextRange(offset, value.selection.end)
                    else -> TextRange(value.selection.start, offset)
                },
                layout,
            )
            manager.value = value.copy(selection = selection)
            return selection
        }
    }
}
