// Stands for Compose foundation's internal stylus-gesture support (API 34) under the obfuscated name
// E.u_2 (its instance a): i performs a select, delete or insert gesture on a text field, A previews a
// select or delete. The gesture's area or point maps to text offsets through the field's layout; the
// edit goes out as edit commands through the field's edit callback.
package E

import android.graphics.PointF
import android.graphics.RectF
import android.os.CancellationSignal
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.PreviewableHandwritingGesture
import android.view.inputmethod.SelectGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import C.l0_2
import G.S_2
import x0.O0_2

class u_2 private constructor() {
    fun i(state: l0_2, gesture: HandwritingGesture, manager: S_2?, configuration: O0_2?, editCallback: (Any?) -> Any?): Int {
        val layout = state.layoutResult ?: return InputConnection.HANDWRITING_GESTURE_RESULT_FAILED
        when (gesture) {
            is SelectGesture -> {
                val range = rangeIn(layout, gesture.selectionArea) ?: return InputConnection.HANDWRITING_GESTURE_RESULT_FAILED
                editCallback(SetSelectionCommand(range.start, range.end))
            }
            is DeleteGesture -> {
                val range = rangeIn(layout, gesture.deletionArea) ?: return InputConnection.HANDWRITING_GESTURE_RESULT_FAILED
                editCallback(SetSelectionCommand(range.start, range.end))
                editCallback(CommitTextCommand("", 1))
            }
            is InsertGesture -> {
                val offset = offsetAt(layout, gesture.insertionPoint)
                editCallback(SetSelectionCommand(offset, offset))
                editCallback(CommitTextCommand(gesture.textToInsert, 1))
            }
            else -> return InputConnection.HANDWRITING_GESTURE_RESULT_UNSUPPORTED
        }
        return InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
    }

    fun A(state: l0_2, gesture: PreviewableHandwritingGesture, manager: S_2?, cancellationSignal: CancellationSignal?): Boolean {
        val layout = state.layoutResult ?: return false
        val area = when (gesture) {
            is SelectGesture -> gesture.selectionArea
            is DeleteGesture -> gesture.deletionArea
            else -> return false
        }
        state.previewRange = rangeIn(layout, area) ?: return false
        cancellationSignal?.setOnCancelListener { state.previewRange = null }
        return true
    }

    private fun offsetAt(layout: TextLayoutResult, point: PointF): Int = layout.getOffsetForPosition(Offset(point.x, point.y))

    /** The characters between the area's left and right edges, on the line through its middle. */
    private fun rangeIn(layout: TextLayoutResult, area: RectF): TextRange? {
        val start = layout.getOffsetForPosition(Offset(area.left, area.centerY()))
        val end = layout.getOffsetForPosition(Offset(area.right, area.centerY()))
        return if (start == end) null else TextRange(minOf(start, end), maxOf(start, end))
    }

    companion object {
        @JvmField
        val a = u_2()
    }
}
