// Stands for kotlinx.coroutines' launch under the obfuscated name B4.B_2.u (its $default form: mask
// bit 1 = default context, bit 2 = default start) and B4.B_2.d = CoroutineScope.cancel; c0_2 holds a
// Job, r0_2 the Job that launch returns.
package B4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object B_2 {
    /** [block] is a suspend CoroutineScope.() -> Unit in its compiled form (a Function2). */
    @JvmStatic
    fun u(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): r0_2 {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        val jobContext = if (mask and 1 != 0) EmptyCoroutineContext else context!!
        val jobStart = if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!
        return r0_2(scope.launch(jobContext, jobStart, body))
    }

    @JvmStatic
    fun d(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}

open class c0_2(@JvmField val job: Job)

class r0_2(job: Job) : c0_2(job)
