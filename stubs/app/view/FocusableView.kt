// Stand-in for Compose UI's AndroidComposeView (internal), the view that hosts a composition, with
// the members its focus references use (KeyFocusHandler 17 and 18, DeleteFileRef's other branch).
package app.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toComposeRect
import ui.state.FocusDirectionMapper
import ui.state.toViewDirection

open class FocusableView(context: Context) : FrameLayout(context) {
    /** Listeners that run once the composition has applied its changes; each is registered once. */
    val eventQueue: MutableList<Function0<*>> = mutableListOf()

    /** The bounds of the focused view inside this one; null when nothing here has focus. */
    fun currentFocusRect(): Rect? = findFocus()?.let { focused ->
        val bounds = android.graphics.Rect()
        focused.getDrawingRect(bounds)
        offsetDescendantRectToMyCoords(focused, bounds)
        bounds.toComposeRect()
    }

    companion object {
        /** Focus asked of the view from [direction], coming from [rect]: true when it holds focus. */
        fun requestFocusFor(view: FocusableView?, direction: androidx.compose.ui.focus.FocusDirection?, rect: Rect?): Boolean {
            if (view == null) return false
            if (view.isFocused) return true
            val viewDirection = direction?.let { FocusDirectionMapper.toViewDirection(it) } ?: View.FOCUS_DOWN
            return view.requestFocus(viewDirection, rect?.toAndroidRect())
        }
    }
}
