// Stands for Compose UI's FocusDirection under the name FocusDirectionKey; its constructor is
// not public, so FocusDirectionKey(n) gives the constant numbered n (1 Next, 2 Previous, 3 Left,
// 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit).
package ui.state

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection

typealias FocusDirectionKey = FocusDirection

@OptIn(ExperimentalComposeUiApi::class)
fun FocusDirectionKey(value: Number): FocusDirection = when (value.toInt()) {
    1 -> FocusDirection.Next
    2 -> FocusDirection.Previous
    3 -> FocusDirection.Left
    4 -> FocusDirection.Right
    5 -> FocusDirection.Up
    6 -> FocusDirection.Down
    7 -> FocusDirection.Enter
    8 -> FocusDirection.Exit
    else -> throw IllegalArgumentException("Invalid focus direction $value")
}
