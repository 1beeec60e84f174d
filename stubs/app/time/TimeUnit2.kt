// Stands for kotlin.time.DurationUnit, whose JVM TimeUnit (timeUnit) the stdlib keeps internal.
package app.time

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

typealias TimeUnit2 = DurationUnit

val DurationUnit.timeUnit: java.util.concurrent.TimeUnit get() = toTimeUnit()
