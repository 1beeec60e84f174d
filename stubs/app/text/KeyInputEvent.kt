// Stands for Compose's CommitTextCommand (text typed into a field, cursor after it) under the name
// KeyFocusHandler's key branch uses.
package app.text

typealias KeyInputEvent = androidx.compose.ui.text.input.CommitTextCommand
