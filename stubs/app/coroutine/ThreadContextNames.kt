// Stands for ThreadContextElement.updateThreadContext (kotlinx.coroutines) under the name e that
// FoldFunction calls.
package app.coroutine

import kotlin.coroutines.CoroutineContext

internal fun G4.v_2.e(context: CoroutineContext): Any? = updateThreadContext(context)
