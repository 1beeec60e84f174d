// Stands for Kotlin's Function0 (() -> Any?) under the unqualified name Callback of package app.ids.
package app.ids

typealias Callback = () -> Any?
