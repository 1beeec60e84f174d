// Compose UI's layout-node constructor and property-setter types under the obfuscated names that
// the compiled layouts use (the values are in i.java: ComposeUiNode is internal to Compose UI).
package w0

typealias n_2 = Function0<*>

typealias h_2 = Function2<*, *, *>
