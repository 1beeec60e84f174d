package app.time

import app.duration.Durations
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * Durations from Durations.durationOfMillis end in a set low bit (millisecond form); plus() yields
 * a cleared low bit (nanosecond form).
 */
abstract class Duration : Comparable<Duration> {
    companion object {
        const val ZERO = 0
        @JvmField
        val INFINITE = Durations.durationOfMillis(4611686018427387903L)
        @JvmField
        val NEG_INFINITE = Durations.durationOfMillis(-4611686018427387903L)

        // Adds a nanosecond amount to a millisecond amount; falls back to a clamped millisecond duration when out of range.
        @JvmStatic
        fun plus(millis: Long, nanos: Long): Long {
            val totalMillis = millis + (nanos / 1000000L)
            if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
                // The range check keeps totalMillis * 1000000 within 62 bits, so shl 1 cannot
                // overflow. E.g. millis 2, nanos 1500000: 3 ms, remainder 500000, result 7000000.
                return ((totalMillis * 1000000L) + (nanos - (nanos / 1000000L) * 1000000L)) shl 1
            }
            return Durations.durationOfMillis(totalMillis.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

        @JvmStatic
        fun isInfinite(value: Long): Boolean = value == INFINITE || value == NEG_INFINITE

        @JvmStatic
        fun toLongIn(value: Long, unit: DurationUnit): Long {
            // Infinite values saturate to Long.MAX_VALUE or Long.MIN_VALUE whatever the unit.
            if (value == Duration.INFINITE) {
                return Long.MAX_VALUE
            }
            if (value == Duration.NEG_INFINITE) {
                return Long.MIN_VALUE
            }
            // The arithmetic shift keeps the sign of the stored amount.
            val rawValue = value shr 1
            // The lowest bit tells whether the stored value is in nanoseconds or milliseconds.
            return unit.toTimeUnit().convert(rawValue, (if ((value.toInt() and 1) == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS).toTimeUnit())
        }

    }
}
