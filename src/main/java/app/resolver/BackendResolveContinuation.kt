@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.resolver

import java.io.Serializable
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Suspension frame of [SourceResolver.resolve]; keeps its locals across suspension points. */
class BackendResolveContinuation(
    @JvmField val resolver: SourceResolver,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField var receiver: Any? = null
    @JvmField var input: Any? = null
    @JvmField var url: String? = null
    @JvmField var token: Any? = null
    @JvmField var extras: Serializable? = null
    @JvmField var keysIterator: x_2? = null
    @JvmField var keysIterator2: x_2? = null
    @JvmField var index: Int = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The outcome is stored here for the suspending function to pick up when it resumes.
        this.result = result
        // Flags the frame as resumed so the suspending function continues from its saved label.
        this.label = this.label or Int.MIN_VALUE
        // The first argument is null on re-entry. The continuation passed with it carries the
        // fields saved before suspending.
        return this.resolver.resolve(null, this)
    }
}
