// Stands for Kotlin's coroutine-context types (kotlin.coroutines) under the obfuscated names that
// the decompiled code uses; b_2 stands for the stdlib's internal CombinedContext.
package h4

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias h_2 = CoroutineContext
typealias f = CoroutineContext.Element
typealias g_2 = CoroutineContext.Key<*>
typealias e_2 = ContinuationInterceptor
typealias a_2 = AbstractCoroutineContextElement

/** ContinuationInterceptor.Key. */
object d_2 {
    @JvmField
    val l: ContinuationInterceptor.Key = ContinuationInterceptor
}

/** EmptyCoroutineContext. */
object i {
    @JvmField
    val l: EmptyCoroutineContext = EmptyCoroutineContext
}

/** A context of [left] with [element] added last (the first one looked up). */
class b_2(private val element: CoroutineContext.Element, private val left: CoroutineContext) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> b_2(element, newLeft)
        }
    }
}
