// Stands for kotlinx.coroutines' internal dispatcher helpers under the obfuscated name G4.a_2:
// safe dispatch (i) and the parallelism check (a).
package G4

import app.coroutine.AbstractDispatcher
import kotlin.coroutines.CoroutineContext

object a_2 {
    @JvmStatic
    fun i(dispatcher: AbstractDispatcher, context: CoroutineContext, block: Runnable) {
        dispatcher.dispatch(context, block)
    }

    @JvmStatic
    fun a(parallelism: Int) {
        require(parallelism >= 1) { "parallelism must be at least 1, was $parallelism" }
    }
}
