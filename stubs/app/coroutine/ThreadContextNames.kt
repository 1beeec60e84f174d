// Stands for ThreadContextElement.updateThreadContext (kotlinx.coroutines) under the name e that
// FoldFunction calls.
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal fun ThreadContextElement<*>.e(context: CoroutineContext): Any? = updateThreadContext(context)
