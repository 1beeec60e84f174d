// Stands for the launch block of Compose foundation's internal cursor blink (CursorAnimationState)
// under the obfuscated name E.o_2: it waits for the previous blink job to end, then blinks the
// cursor's alpha in the holder's float state every 500 ms until cancelled.
package E

import B4.c0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import textinput.SessionHolder

class o_2(
    private val previous: c0_2?,
    private val holder: SessionHolder,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::blink.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun blink() {
        previous?.job?.cancelAndJoin()
        try {
            while (true) {
                holder.progress.h(1f)
                delay(500)
                holder.progress.h(0f)
                delay(500)
            }
        } finally {
            holder.progress.h(0f)
        }
    }
}
