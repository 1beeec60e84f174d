// Kotlin's ClosedFloatRange (start..end) under its obfuscated name w4.a_2.
package w4

fun a_2(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive
