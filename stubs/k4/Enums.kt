// Kotlin's EnumEntries under its obfuscated name k4.b_2.
package k4

typealias b_2<E> = kotlin.enums.EnumEntries<E>
