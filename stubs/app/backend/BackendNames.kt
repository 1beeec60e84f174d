// Stands for library types (identity not known beyond their use) under the names of package
// app.backend: ProxyFactory = the default list of closed-caption formats (a List), StatusSource = a
// source of snapshots, BackendStatus = a table built from a snapshot with its UiState.
package app.backend

typealias ProxyFactory = List<*>

fun interface StatusSource {
    fun snapshot(): Any?
}

class BackendStatus(val snapshot: Any?) {
    var uiState: UiState? = null
}

class UiState
