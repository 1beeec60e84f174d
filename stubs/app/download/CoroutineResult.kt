// Stands for kotlinx.coroutines' internal HandlerContext (the Handler-backed dispatcher): its
// handler, from which ActionFunction 0 removes a cancelled delay's runnable.
package app.download

import android.os.Handler

class CoroutineResult(val handler: Handler)
