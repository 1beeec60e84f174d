// Stand-in for Room's internal TransactionExecutor (unqualified in package app.download): it runs the
// commands given to it one at a time, in order, on its executor; a wraps each command so that the
// next one is scheduled when it ends.
package app.download

import java.util.ArrayDeque
import java.util.concurrent.Executor

class TransactionExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(tasks) {
            tasks.offer(ActionRunnable(command, this, 23))
            if (active == null) scheduleNext()
        }
    }

    fun scheduleNext() {
        synchronized(tasks) {
            active = tasks.poll()
            active?.let { executor.execute(it) }
        }
    }

    companion object {
        @JvmStatic
        fun a(command: Runnable, owner: TransactionExecutor) {
            try {
                command.run()
            } finally {
                owner.scheduleNext()
            }
        }
    }
}
