// Stands for Compose UI's key event (androidx.compose.ui.input.key.KeyEvent, around the platform's
// KeyEvent) and its type lookup (KeyEvent.type) under the names of KeyFocusHandler's key branch.
package app.input

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

typealias KeyEventWrapper = KeyEvent

object KeyEventUtils {
    fun typeOf(event: android.view.KeyEvent): KeyEventType = KeyEvent(event).type
}
