// Compose foundation's LazyListInterval (key, contentType and item content of a run of lazy
// items) under its obfuscated name g5.s_2.
package g5

class s_2(val key: Any?, val type: Any, val item: Any)
