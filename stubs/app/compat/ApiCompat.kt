// Stands for app.util.CompatHolder (an R8-merged class of library parts) under the name that
// ProfileCallbackHolder uses for it.
package app.compat

typealias ApiCompat = app.util.CompatHolder
