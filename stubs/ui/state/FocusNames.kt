// Stands for Compose UI focus names under the names of package ui.state: ValueListener =
// FocusEventModifierNode (its onFocusEvent goes to setValue), TargetDefaults.DEFAULT =
// FocusRequester.Default. StateNode stands for the internal FocusTargetNode (state = the node it is;
// whether it can take and holds focus), FocusDirectionMapper for the internal focus transactions on
// it, ActivationTarget for a value with an active flag.
package ui.state

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState

interface ValueListener : FocusEventModifierNode {
    fun setValue(value_: FocusState?)

    override fun onFocusEvent(focusState: FocusState) = setValue(focusState)
}

object TargetDefaults {
    @JvmField
    val DEFAULT: FocusRequester = FocusRequester.Default
}

fun interface ActivationTarget {
    fun setActive(active: Boolean)
}

open class StateNode : Modifier.Node() {
    val state: Modifier.Node get() = node
    var canFocus: Boolean = true
    var focused: Boolean = false

    /** Its focus properties changed: a node that can no longer take focus gives it up. */
    open fun onInvalidated() {
        if (!canFocus) focused = false
    }
}

object FocusDirectionMapper {
    fun update(node: StateNode) = node.onInvalidated()

    /** Gives [node] focus when it can take it; whether it holds focus afterwards. */
    fun resolve(node: StateNode): Boolean = resolveFlag(node) ?: false

    /** As [resolve], but null while the node is not attached (no answer yet). */
    fun resolveFlag(node: StateNode): Boolean? {
        if (!node.state.isAttached) return null
        if (node.canFocus) node.focused = true
        return node.focused
    }
}
