// Stands for kotlinx.coroutines' Job internals that the library keeps internal or private:
// JobSupport's state (static updater l), Incomplete, NodeList and EMPTY_ACTIVE; Job and
// DisposableHandle are the library's own.
package app.coroutine

import app.coroutine.internal.LockFreeLinkedListNode
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

typealias Job = kotlinx.coroutines.Job
typealias DisposableHandle = kotlinx.coroutines.DisposableHandle

/** A job state that is not final: active or not, with its handler list if it has one. */
interface Incomplete {
    val isActive: Boolean
    val list: NodeList?
}

/** A job's list of handlers, itself a state. */
class NodeList : LockFreeLinkedListNode(), Incomplete {
    override val isActive: Boolean get() = true
    override val list: NodeList get() = this
}

private class Empty(override val isActive: Boolean) : Incomplete {
    override val list: NodeList? get() = null
}

/** The state of an active job without handlers. */
val EMPTY_ACTIVE: Any = Empty(true)

/** A job whose state (a handler, a list, or EMPTY_ACTIVE) is swapped through [l]. */
open class JobSupport(delegate: Job = kotlinx.coroutines.Job()) : Job by delegate {
    @Volatile @JvmField var _state: Any? = EMPTY_ACTIVE

    companion object {
        @JvmField
        val l: AtomicReferenceFieldUpdater<JobSupport, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "_state")
    }
}
