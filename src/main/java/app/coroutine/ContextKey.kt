package app.coroutine

import kotlin.coroutines.CoroutineContext

/** Key matching elements stored under [baseKey]; [extractor] picks the matching element. */
public class ContextKey(baseKey: CoroutineContext.Key<*>, val extractor: r4.c_2) : kotlin.coroutines.CoroutineContext.Key<CoroutineContext.Element> {

    /**
     * Unwraps a ContextKey, so baseKey is never itself a ContextKey, even when keys are nested.
     */
    public val baseKey: CoroutineContext.Key<*> = if (baseKey is ContextKey) baseKey.baseKey else baseKey
}
