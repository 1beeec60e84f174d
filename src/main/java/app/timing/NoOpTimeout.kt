/*
 * An okio Timeout whose timeout and deadlineNanoTime setters return itself without storing
 * anything, and whose throwIfReached never throws.
 */
package app.timing

import java.util.concurrent.TimeUnit
import okio.Timeout

class NoOpTimeout : Timeout() {
    override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
        return this
    }

    override fun throwIfReached() {
    }

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
        return this
    }
}
