/*
 * A no-argument function whose result depends only on kind: 0 returns false and any other value
 * returns Unit.
 */
package ui.state

internal class ConstantResultFunction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> false
            else -> Unit
        }
    }

    companion object {
        val ALWAYS_FALSE = ConstantResultFunction(0)

        val UNIT_RESULT = ConstantResultFunction(1)
    }
}
