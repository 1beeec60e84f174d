// Stands for Media3's Assertions under the name app.session.Checks (notNull = checkNotNull, state =
// checkState).
package app.session

import androidx.media3.common.util.Assertions

object Checks {
    fun <T> notNull(value: T?): T = Assertions.checkNotNull(value)

    fun state(expression: Boolean) = Assertions.checkState(expression)
}
