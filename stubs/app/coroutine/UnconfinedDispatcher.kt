// Stands for kotlinx.coroutines' internal Unconfined dispatcher: it runs blocks in place.
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object UnconfinedDispatcher : AbstractDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        block.run()
    }

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = continuation
}
