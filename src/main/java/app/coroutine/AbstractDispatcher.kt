/*
 * Provides a base coroutine dispatcher that is itself a context element under
 * ContinuationInterceptor.Key. Subclasses supply dispatch, while yield dispatch and parallelism
 * limiting hand off to G4 helpers. Lookups and removals by a ContextKey succeed only when that
 * key's base matches this element's key and its extractor accepts this instance. For KEY, that
 * means this instance is an AbstractDispatcher.
 */
package app.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public abstract class AbstractDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor.Key), ContinuationInterceptor {

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    public open fun dispatchYield(context: CoroutineContext, block: Runnable) {
        G4.a_2.i(this, context, block)
    }

    /**
     * Every dispatcher except UnconfinedDispatcher asks to be dispatched, whatever the context.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is UnconfinedDispatcher

    public open fun limitParallelism(parallelism: Int): AbstractDispatcher {
        G4.a_2.a(parallelism)
        return G4.g_2(this, parallelism)
    }

    final override fun <E : CoroutineContext.Element> get(key: kotlin.coroutines.CoroutineContext.Key<E>): E? {
        if (key is ContextKey) {
            // A key whose base is ContinuationInterceptor.Key, such as KEY, returns whatever its
            // extractor gives for this; an unrelated ContextKey yields null.
            return if (this.key === key || key.baseKey === this.key) key.extractor.invoke(this) as E? else null
        }
        return if (ContinuationInterceptor.Key === key) this as E else null
    }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is ContextKey) {
            return if ((this.key === key || key.baseKey === this.key) && (key.extractor.invoke(this) as CoroutineContext.Element?) != null)
                EmptyCoroutineContext
            else this
        }
        // Removing the plain key leaves the empty context EmptyCoroutineContext.
        return if (ContinuationInterceptor.Key === key) EmptyCoroutineContext else this
    }

    override fun toString(): String = "${javaClass.simpleName}@${DebugText.hexAddress(this)}"

    public companion object {
        @JvmField
        public val KEY: ContextKey = ContextKey(ContinuationInterceptor.Key, ElementMapper(0))
    }
}
