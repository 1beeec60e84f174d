// Stand-in for Compose foundation's TextFieldPreparedSelection (internal): a text field's text and
// selection while one key command runs, with the cursor targets the commands move to.
package app.selection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class KeyEventContext(
    value: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val layout: TextLayoutResult?,
    /** The x the cursor keeps while it moves up or down; null when no vertical move is running. */
    val state: MutableState<Float?>,
) {
    var text: String = value.text
    var selection: TextRange = value.selection

    /** Where [command] (a cursor move, numbered as in KeyDispatchAction) takes the cursor from [from]. */
    fun target(command: Int, from: Int): Int {
        if (command != 11 && command != 12) state.value = null
        return when (command) {
            1 -> if (from > 0 && text[from - 1].isLowSurrogate() && from > 1) from - 2 else (from - 1).coerceAtLeast(0)
            2 -> if (from < text.length - 1 && text[from].isHighSurrogate()) from + 2 else (from + 1).coerceAtMost(text.length)
            3 -> Regex("\\w+").find(text, from)?.range?.last?.plus(1) ?: text.length
            4 -> Regex("\\w+").findAll(text.substring(0, from)).lastOrNull()?.range?.first ?: 0
            5 -> text.indexOf('\n', from).let { if (it < 0) text.length else it + 1 }
            6 -> text.lastIndexOf('\n', (from - 2).coerceAtLeast(-1)).let { if (from == 0) 0 else it + 1 }
            7, 9 -> lineStart(from)
            8, 10 -> lineEnd(from)
            11, 12 -> vertical(from, if (command == 11) -1 else 1)
            13, 15 -> 0
            else -> text.length
        }
    }

    private fun lineStart(from: Int): Int = layout?.let { it.getLineStart(it.getLineForOffset(from)) }
        ?: (text.lastIndexOf('\n', from - 1) + 1)

    private fun lineEnd(from: Int): Int = layout?.let { it.getLineEnd(it.getLineForOffset(from), true) }
        ?: text.indexOf('\n', from).let { if (it < 0) text.length else it }

    /** One line up or down at the same x; without a layout, the lines are the text's paragraphs. */
    private fun vertical(from: Int, lines: Int): Int {
        val layout = layout
        if (layout == null) {
            val column = from - lineStart(from)
            val start = if (lines < 0) text.lastIndexOf('\n', lineStart(from) - 2) + 1 else lineEnd(from) + 1
            if (lines < 0 && lineStart(from) == 0) return 0
            if (lines > 0 && start > text.length) return text.length
            return (start + column).coerceAtMost(lineEnd(start))
        }
        val line = layout.getLineForOffset(from) + lines
        if (line < 0) return 0
        if (line >= layout.lineCount) return text.length
        val x = state.value ?: layout.getHorizontalPosition(from, true).also { state.value = it }
        return layout.getOffsetForPosition(Offset(x, (layout.getLineTop(line) + layout.getLineBottom(line)) / 2))
    }
}
