/*
 * Defines a handler node that can sit in a job's lock-free handler list or, as the job's only
 * handler, stand in for the job's whole state. dispose reads the owning job's state and either
 * unlinks the node or swaps the state back to EMPTY_ACTIVE. It retries each compare-and-set until
 * it wins or sees the state move on. job must be assigned before dispose or toString runs.
 */
package app.coroutine

import app.coroutine.internal.LockFreeLinkedListNode
import app.coroutine.internal.Removed

internal abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete {
    lateinit var job: JobSupport
    /**
     * Seen as a job state, a lone node counts as active and carries no list of its own.
     */
    final override val isActive: Boolean get() = true
    final override val list: NodeList? get() = null

    open val parent: Job get() = job

    final override fun dispose() {
        val parentJob = job
        while (true) {
            val state = JobSupport.l.get(parentJob)
            if (state !is JobNode) {
                if (state is Incomplete && state.list != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        val next = LockFreeLinkedListNode.l.get(this)
                        // A Removed link or a self-link means the node is already out of the list,
                        // so there is nothing left to undo.
                        if (next is Removed) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        next as LockFreeLinkedListNode
                        // The Removed marker cached on next is reused, and one is created and
                        // stored only when none is there yet.
                        var removed = LockFreeLinkedListNode.n.get(next) as Removed?
                        if (removed == null) {
                            removed = Removed(next)
                            LockFreeLinkedListNode.n.set(next, removed)
                        }
                        do {
                            // After a failed swap the do-while retries only while the link still
                            // points to next; otherwise the inner loop re-reads the new link and
                            // starts over.
                            if (LockFreeLinkedListNode.l.compareAndSet(this, next, removed)) {
                                next.f()
                                return
                            }
                        } while (LockFreeLinkedListNode.l.get(this) === next)
                    }
                }
                return
            }
            // A different lone node is the state, so this node is neither the state nor in a list,
            // and dispose leaves everything as it is.
            if (state !== this) {
                return
            }
            // this node is the job's only handler: reset the state to the empty active marker
            do {
                // If the state changes before this swap succeeds, the loop ends and the outer loop
                // re-reads the state and decides again.
                if (JobSupport.l.compareAndSet(parentJob, state, EMPTY_ACTIVE)) {
                    return
                }
            } while (JobSupport.l.get(parentJob) === state)
        }
    }

    internal abstract fun isCancelling(): Boolean
    internal abstract fun onCancellation(cause: Throwable?)

    final override fun toString(): String {
        val nodeClass = javaClass
        return "${nodeClass.simpleName}@${this.hexAddress}[job@${job.hexAddress}]"
    }
}
