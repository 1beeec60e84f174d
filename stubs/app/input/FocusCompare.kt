// Stands for Compose's TextRange.collapsed under the name app.input.FocusCompare.isCollapsed.
package app.input

import androidx.compose.ui.text.TextRange

object FocusCompare {
    fun isCollapsed(selection: TextRange): Boolean = selection.collapsed
}
