// The folder picker's launcher (app.ids.NavigationHost, an ActivityResultLauncher) under the name
// that the root screen's lambda uses.
package config

typealias ConfigHolder = app.ids.NavigationHost
