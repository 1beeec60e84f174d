// Calls SourceResolver.resolve in its JVM form (request, continuation), as compiled frames do.
package app.resolver;

import kotlin.coroutines.Continuation;

final class SuspendCalls {
    private SuspendCalls() {
    }

    static Object resolve(SourceResolver resolver, ResolveRequest request, Continuation<Object> continuation) {
        return resolver.resolve(request, continuation);
    }
}
