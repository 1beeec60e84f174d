// Stand-in for Compose foundation's TextFieldKeyInput (internal): the key handling of a text field
// whose process step is KeyFocusHandler kind 1, with the members that step uses; KeyDispatchAction
// is the step's command body, keyMap its key bindings.
package app.core

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.selection.KeyEventContext
import kotlin.jvm.internal.Ref

class KeyInputReceiver(
    var snapshot: TextFieldValue,
    /** Whether the field can be edited; read-only fields only move the cursor. */
    val hasDown: Boolean,
    val owner: LayoutOwner,
    val offsetMapping: OffsetMapping,
    val tracker: SnapshotTracker?,
    val clipboard: ClipboardManager?,
    val onValueChange: (TextFieldValue) -> Unit,
) {
    /** An accent key pressed and waiting for the next key. */
    class DeadKeyState {
        var pending: Int? = null
    }

    /** Gives the field's text layout, once it is laid out. */
    class LayoutOwner {
        var layout: TextLayoutResult? = null

        fun currentLayout(): TextLayoutResult? = layout
    }

    /** The field's undo history: set after a command so its edit starts a new undo step. */
    class SnapshotTracker {
        var forceSnapshot = false
    }

    val deadKeyState = DeadKeyState()
    val focusState: MutableState<Float?> = mutableStateOf(null)
    val keyMap = KeyMap()
    private val processor = EditProcessor()

    /** Applies typed text to the field's value. */
    fun dispatch(commands: List<EditCommand>) {
        processor.reset(snapshot, null)
        updateHandler(processor.apply(commands))
    }

    fun updateHandler(value: TextFieldValue) {
        snapshot = value
        onValueChange(value)
    }

    /** The command a key runs (numbered as in [KeyDispatchAction]); 0 for none. */
    class KeyMap {
        fun commandFor(event: KeyEvent): Int {
            val shift = event.isShiftPressed
            val ctrl = event.isCtrlPressed
            fun pick(plain: Int, selecting: Int) = if (shift) selecting else plain
            return when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> if (ctrl) pick(4, 35) else pick(1, 27)
                KeyEvent.KEYCODE_DPAD_RIGHT -> if (ctrl) pick(3, 36) else pick(2, 28)
                KeyEvent.KEYCODE_DPAD_UP -> if (ctrl) pick(6, 38) else pick(11, 29)
                KeyEvent.KEYCODE_DPAD_DOWN -> if (ctrl) pick(5, 37) else pick(12, 30)
                KeyEvent.KEYCODE_PAGE_UP -> pick(13, 31)
                KeyEvent.KEYCODE_PAGE_DOWN -> pick(14, 32)
                KeyEvent.KEYCODE_MOVE_HOME -> if (ctrl) pick(15, 33) else pick(7, 39)
                KeyEvent.KEYCODE_MOVE_END -> if (ctrl) pick(16, 34) else pick(8, 40)
                KeyEvent.KEYCODE_DEL -> if (ctrl) 22 else if (event.isAltPressed) 24 else 20
                KeyEvent.KEYCODE_FORWARD_DEL -> if (ctrl) 23 else if (event.isAltPressed) 25 else 21
                KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER -> 44
                KeyEvent.KEYCODE_TAB -> 45
                KeyEvent.KEYCODE_ESCAPE -> 43
                KeyEvent.KEYCODE_COPY -> 17
                KeyEvent.KEYCODE_PASTE -> 18
                KeyEvent.KEYCODE_CUT -> 19
                KeyEvent.KEYCODE_A -> if (ctrl) 26 else 0
                KeyEvent.KEYCODE_C -> if (ctrl) 17 else 0
                KeyEvent.KEYCODE_V -> if (ctrl) 18 else 0
                KeyEvent.KEYCODE_X -> if (ctrl) 19 else 0
                KeyEvent.KEYCODE_Z -> if (ctrl) pick(46, 47) else 0
                KeyEvent.KEYCODE_Y -> if (ctrl) 47 else 0
                else -> 0
            }
        }
    }
}

/**
 * Runs one key command on a field: 1-16 move the cursor (char, word, paragraph, line, up/down,
 * page, start/end of text), 17 copy, 18 paste, 19 cut, 20-25 delete (char, word, to the line's
 * start or end), 26 select all, 27-42 the moves extending the selection, 43 deselect, 44 new line,
 * 45 tab, 46 undo, 47 redo, 48 the character palette. A command the field cannot run leaves
 * [consumed] false.
 */
class KeyDispatchAction(private val command: Int, private val handler: KeyInputReceiver, private val consumed: Ref.BooleanRef) {
    fun invoke(context: KeyEventContext) {
        val selection = context.selection
        val selected = context.text.substring(selection.min, selection.max)
        fun replace(start: Int, end: Int, with: String) {
            context.text = context.text.substring(0, minOf(start, end)) + with + context.text.substring(maxOf(start, end))
            context.selection = TextRange(minOf(start, end) + with.length)
        }
        when (command) {
            1, 2 -> context.selection = TextRange(
                if (!selection.collapsed) (if (command == 1) selection.min else selection.max) else context.target(command, selection.end)
            )
            in 3..16 -> context.selection = TextRange(context.target(command, selection.end))
            17, 19 -> handler.clipboard?.takeIf { !selection.collapsed }?.let {
                it.setText(AnnotatedString(selected))
                if (command == 19) replace(selection.min, selection.max, "")
            } ?: run { consumed.element = false }
            18 -> handler.clipboard?.getText()?.let { replace(selection.min, selection.max, it.text) } ?: run { consumed.element = false }
            in 20..25 -> if (!selection.collapsed) replace(selection.min, selection.max, "")
                else replace(selection.end, context.target(DELETE_TARGETS[command - 20], selection.end), "")
            26 -> context.selection = TextRange(0, context.text.length)
            in 27..42 -> context.selection = TextRange(selection.start, context.target(SELECT_MOVES[command - 27], selection.end))
            43 -> context.selection = TextRange(selection.end)
            44 -> replace(selection.min, selection.max, "\n")
            45 -> replace(selection.min, selection.max, "\t")
            else -> consumed.element = false
        }
    }

    private companion object {
        val DELETE_TARGETS = intArrayOf(1, 2, 4, 3, 7, 8)
        val SELECT_MOVES = intArrayOf(1, 2, 11, 12, 13, 14, 15, 16, 4, 3, 5, 6, 7, 8, 9, 10)
    }
}
