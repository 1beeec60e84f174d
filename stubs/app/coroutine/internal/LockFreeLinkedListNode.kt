// Stands for kotlinx.coroutines' internal LockFreeLinkedListNode and Removed: the node's links,
// which the library keeps private, with the static updaters l (next) and n (cached Removed).
package app.coroutine.internal

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class LockFreeLinkedListNode {
    @Volatile @JvmField var _next: Any? = this
    @Volatile @JvmField var _prev: Any? = this
    @Volatile @JvmField var _removedRef: Any? = null

    /** Relinks the nearest live node before this one to this one, past removed nodes. */
    fun f() {
        while (true) {
            val prev = _prev as LockFreeLinkedListNode
            val prevNext = l.get(prev)
            if (prevNext is Removed) {
                _prev = prev._prev
                continue
            }
            if (prevNext === this) return
            val skipped = prevNext as LockFreeLinkedListNode
            val skippedNext = l.get(skipped)
            if (skippedNext !is Removed || skippedNext.ref !== this) return
            l.compareAndSet(prev, skipped, this)
        }
    }

    companion object {
        @JvmField
        val l: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_next")
        @JvmField
        val n: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_removedRef")
    }
}

/** Marks the node whose next link holds it as removed; [ref] is the node that followed. */
class Removed(@JvmField val ref: LockFreeLinkedListNode)
