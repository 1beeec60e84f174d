/*
 * A traversal callback that writes its result into the shared ObjectRef target, which the caller
 * reads after traversal. Mode 0 stores a node's resolved flag and returns it, or false. Mode 1
 * keeps the first q0.l_2 whose y is true and always returns true. Any other mode collects each
 * visited node's y into a list.
 */
package ui.state

import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref
import y.L_2
import y.z_2

internal class TraversalCollector(
    private val mode: Int,
    private val target: Ref.ObjectRef<Any?>,
) : (Any?) -> Any? {
    override fun invoke(search: Any?): Any? {
        return when (mode) {
            0 -> {
                val modifier = FocusDirectionMapper.resolveFlag(search as StateNode)
                target.element = modifier
                modifier ?: false
            }

            1 -> {
                val p = search as q0.l_2
                val modifier = target.element
                when {
                    // Only the first match is recorded, because once target is set later nodes
                    // fall through.
                    modifier == null && p.y -> {
                        target.element = p
                    }

                    modifier != null -> {
                        p.javaClass
                    }
                }
                true
            }

            else -> {
                // The node must be both a TraversableNode and L_2, or the casts throw.
                val node = search as TraversableNode
                val initialFocus = (node as L_2).y
                @Suppress("UNCHECKED_CAST")
                val list = (target.element as MutableList<z_2>?)?.also {
                    it.add(initialFocus)
                } ?: mutableListOf(initialFocus)
                target.element = list
                // Skipping the subtree means descendants of a collected node are never added.
                TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
        }
    }
}
