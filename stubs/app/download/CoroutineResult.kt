// Stand-in for kotlinx.coroutines' internal HandlerContext (the Handler-backed dispatcher) under the
// name app.download.CoroutineResult: it runs blocks on its handler's thread.
package app.download

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class CoroutineResult(val handler: Handler) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
