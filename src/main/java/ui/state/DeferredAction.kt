/*
 * A no-argument callback bound to a StateNode. Kind 0 calls onInvalidated. Any other kind passes
 * the node to FocusDirectionMapper.update, but only while its state is attached.
 */
package ui.state

internal class DeferredAction(
    private val kind: Int,
    private val owner: StateNode,
) : () -> Unit {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                owner.onInvalidated()
            }

            else -> {
                val node = owner
                // A detached node is skipped without any effect.
                if (!node.state.isAttached) {
                } else {
                    FocusDirectionMapper.update(node)
                }
            }
        }
    }
}
