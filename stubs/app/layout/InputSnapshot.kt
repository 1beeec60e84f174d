// Stands for Compose's TextFieldValue under the name app.layout.InputSnapshot.
package app.layout

typealias InputSnapshot = androidx.compose.ui.text.input.TextFieldValue
