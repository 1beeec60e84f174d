// Stands for Compose foundation's internal HandleState (the handles a text field shows) under the
// name app.core.CursorMode.
package app.core

enum class CursorMode {
    None,
    Selection,
    Cursor,
}
