// Stands for Compose UI's KeyEventType comparison (KeyEventType.equals with a type numbered 0
// Unknown, 1 KeyUp, 2 KeyDown) as the member isType of FlagUtils that KeyFocusHandler calls.
package app.util

import androidx.compose.ui.input.key.KeyEventType

fun FlagUtils.isType(type: KeyEventType, value: Int): Boolean =
    type == when (value) {
        1 -> KeyEventType.KeyUp
        2 -> KeyEventType.KeyDown
        else -> KeyEventType.Unknown
    }
