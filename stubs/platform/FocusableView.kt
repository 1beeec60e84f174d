// Stands for Compose UI's AndroidComposeView under DeleteFileRef's name (see app.view.FocusableView).
package platform

typealias FocusableView = app.view.FocusableView
