// Stands for Compose UI's focus interop with views (the internal toAndroidFocusDirection and
// requestInteropFocus), as members of FocusDirectionMapper that KeyFocusHandler calls.
package ui.state

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.FocusDirection

/** The View focus direction of [direction]; null for Enter and Exit, which views do not have. */
fun FocusDirectionMapper.toViewDirection(direction: FocusDirection): Int? = when (direction) {
    FocusDirection.Up -> View.FOCUS_UP
    FocusDirection.Down -> View.FOCUS_DOWN
    FocusDirection.Left -> View.FOCUS_LEFT
    FocusDirection.Right -> View.FOCUS_RIGHT
    FocusDirection.Next -> View.FOCUS_FORWARD
    FocusDirection.Previous -> View.FOCUS_BACKWARD
    else -> null
}

/** Moves focus into [view] from [direction], coming from [rect]; true when it took focus. */
fun FocusDirectionMapper.requestFocus(view: View, direction: Int, rect: Rect?): Boolean = view.requestFocus(direction, rect)
