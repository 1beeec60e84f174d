package app.coroutine

public abstract class AbstractDispatcher : h4.a_2(h4.d_2.l), h4.e_2 {

    public abstract fun dispatch(context: h4.h_2, block: Runnable)

    public open fun dispatchYield(context: h4.h_2, block: Runnable) {
        G4.a_2.i(this, context, block)
    }

    /**
     * Every dispatcher except UnconfinedDispatcher asks for dispatch.
     */
    public open fun isDispatchNeeded(context: h4.h_2): Boolean = this !is UnconfinedDispatcher

    public open fun limitParallelism(parallelism: Int): AbstractDispatcher {
        G4.a_2.a(parallelism)
        return G4.g_2(this, parallelism)
    }

    final override fun <E : h4.f> get(key: kotlin.coroutines.CoroutineContext.Key<E>): E? {
        if (key is ContextKey) {
            // Matches its own key or a ContextKey based on it; the extractor still decides and may
            // return null.
            return if (this.key === key || key.baseKey === this.key) key.extractor.invoke(this) as E? else null
        }
        return if (h4.d_2.l === key) this as E else null
    }

    final override fun minusKey(key: h4.g_2): h4.h_2 {
        if (key is ContextKey) {
            // Removal takes effect only when the extractor accepts this instance; otherwise the
            // context is returned unchanged.
            return if ((this.key === key || key.baseKey === this.key) && (key.extractor.invoke(this) as h4.f?) != null)
                h4.i.l
            else this
        }
        // Removing the plain key leaves the empty context h4.i.l.
        return if (h4.d_2.l === key) h4.i.l else this
    }

    override fun toString(): String = "${javaClass.simpleName}@${DebugText.hexAddress(this)}"

    public companion object {
        @JvmField
        public val KEY: ContextKey = ContextKey(h4.d_2.l, ElementMapper(0))
    }
}
