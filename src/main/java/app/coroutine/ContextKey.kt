package app.coroutine

/** Key matching elements stored under [baseKey]; [extractor] picks the matching element. */
public class ContextKey(baseKey: h4.g_2, val extractor: r4.c_2) : kotlin.coroutines.CoroutineContext.Key<h4.f> {

    /**
     * Unwraps a ContextKey, so baseKey is never itself a ContextKey, even when keys are nested.
     */
    public val baseKey: h4.g_2 = if (baseKey is ContextKey) baseKey.baseKey else baseKey
}
