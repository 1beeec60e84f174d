// Stands for kotlinx.coroutines' internal LimitedDispatcher under the obfuscated name G4.g_2: runs
// the blocks given to it on [dispatcher], at most [parallelism] of them at a time.
package G4

import app.coroutine.AbstractDispatcher
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class g_2(private val dispatcher: AbstractDispatcher, private val parallelism: Int) : AbstractDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    private val workers = AtomicInteger()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        startWorker(context)
    }

    private fun startWorker(context: CoroutineContext) {
        while (true) {
            val count = workers.get()
            if (count >= parallelism) return
            if (workers.compareAndSet(count, count + 1)) break
        }
        dispatcher.dispatch(context, Runnable { drain(context) })
    }

    private fun drain(context: CoroutineContext) {
        while (true) {
            val block = queue.poll()
            if (block == null) {
                workers.decrementAndGet()
                // A block queued after the poll and before the decrement still gets a worker.
                if (queue.isNotEmpty()) startWorker(context)
                return
            }
            block.run()
        }
    }

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        object : Continuation<T> {
            override val context: CoroutineContext get() = continuation.context
            override fun resumeWith(result: Result<T>) {
                dispatch(context, Runnable { continuation.resumeWith(result) })
            }
        }
}
