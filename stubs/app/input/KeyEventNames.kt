// Stands for Compose UI's key event type lookup (KeyEvent.type, on a KeyEvent around the platform's)
// under the name of KeyFocusHandler's key branch.
package app.input

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object KeyEventUtils {
    fun typeOf(event: android.view.KeyEvent): KeyEventType = KeyEvent(event).type
}
