// Stands for Compose UI's geometry Rect under DeleteFileRef's name.
package geometry

typealias FocusBounds = androidx.compose.ui.geometry.Rect
