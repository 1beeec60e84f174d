/*
 * A one-argument function chosen by kind. Kind 0 deactivates an ActivationTarget and returns Unit.
 * Kinds 1 and 2 ignore the argument and return TargetDefaults.DEFAULT. Kinds 3 and 4 resolve a
 * StateNode through FocusDirectionMapper. Any other kind returns the node's resolved flag, or
 * false when that is null.
 */
package ui.state

internal class DispatchFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(search: Any?): Any? {
        return when (this.kind) {
            0 -> {
                (search as ActivationTarget).setActive(false)
                Unit
            }

            1, 2 -> {
                TargetDefaults.DEFAULT
            }

            3, 4 -> {
                FocusDirectionMapper.resolve(search as StateNode)
            }

            else -> {
                val modifier = FocusDirectionMapper.resolveFlag(search as StateNode)
                modifier ?: false
            }
        }
    }

    companion object {

        val ON_DISPOSE = DispatchFunction(0)
        val ON_CHANGE = DispatchFunction(1)
        val ON_RESET = DispatchFunction(2)

        val ON_CLEAR = DispatchFunction(3)
        val ON_DETACH = DispatchFunction(4)
    }
}
