// Stands for what the compiled suspension frame BackendResolveContinuation reads: kotlin.jvm.internal.x_2
// is Kotlin's Ref.ObjectRef, and resolve(request, continuation) is SourceResolver.resolve's JVM form,
// which only Java may call by name (SuspendCalls).
package app.resolver

import kotlin.coroutines.Continuation

typealias x_2 = kotlin.jvm.internal.Ref.ObjectRef<Any?>

fun SourceResolver.resolve(request: ResolveRequest?, continuation: Continuation<Any?>): Any? =
    SuspendCalls.resolve(this, request, continuation)
