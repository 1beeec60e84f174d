// Stands for Compose foundation's TextFieldSelectionManager under the name app.text.SelectionManager
// (G.S_2 elsewhere).
package app.text

typealias SelectionManager = G.S_2
