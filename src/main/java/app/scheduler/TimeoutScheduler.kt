/*
 * Keeps at most one delayed runnable per StartStopToken and posts it on the Handler held by
 * runnableScheduler, 90 minutes out (5,400,000 ms). The map is touched only under lock, while
 * handler removal and posting happen outside it. schedule replaces and unposts any earlier
 * runnable for the token, and cancel removes the entry and unposts it. For a token with nothing
 * pending, cancel does nothing.
 */
package app.scheduler

import android.os.Handler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import app.download.ActionRunnable
import app.util.CompatHolder
import java.util.concurrent.TimeUnit

class TimeoutScheduler(
    val runnableScheduler: CompatHolder,
    val listener: WorkLauncher,
) {
    val lock = Any()
    val pendingRunnables: MutableMap<StartStopToken, Runnable> = LinkedHashMap()
    val delayMillis: Long = TimeUnit.MINUTES.toMillis(90L)

    fun cancel(token: StartStopToken) {
        val runnable: Runnable?
        synchronized(lock) {
            runnable = pendingRunnables.remove(token)
        }
        runnable?.let {
            (runnableScheduler.value as Handler).removeCallbacks(it)
        }
    }

    /**
     * A token maps to its latest runnable; scheduling again replaces the map entry and removes the
     * earlier runnable from the handler.
     */
    fun schedule(token: StartStopToken) {
        val newRunnable = ActionRunnable(this, token, (26))
        val oldRunnable = synchronized(lock) {
            pendingRunnables.put(token, newRunnable)
        }
        oldRunnable?.let { (runnableScheduler.value as Handler).removeCallbacks(it) }
        (runnableScheduler.value as Handler).postDelayed(newRunnable, delayMillis)
    }
}
