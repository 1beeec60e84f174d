// Stands for Media3's Assertions under the name app.session.Checks (notNull = checkNotNull, state =
// checkState) and for WorkManager's WorkGenerationalId under the name app.session.SessionInfo.
package app.session

import androidx.media3.common.util.Assertions

typealias SessionInfo = androidx.work.impl.model.WorkGenerationalId

object Checks {
    fun <T> notNull(value: T?): T = Assertions.checkNotNull(value)

    fun state(expression: Boolean) = Assertions.checkState(expression)
}
