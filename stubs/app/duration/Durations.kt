// Stands for kotlin.time's private durationOfMillis (a Duration's raw long in millisecond form).
package app.duration

object Durations {
    /** The raw value of a Duration of [millis] ms: the amount shifted left, low bit set. */
    fun durationOfMillis(millis: Long): Long = (millis shl 1) + 1
}
