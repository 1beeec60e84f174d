// Stands for WorkManager's cancel-by-id step (CancelWorkRunnable, internal) under the name
// app.cancel.CancelHelper, through WorkManagerImpl's public cancelWorkById.
package app.cancel

import androidx.work.impl.WorkManagerImpl
import java.util.UUID

object CancelHelper {
    fun cancelById(workManager: WorkManagerImpl, id: String) {
        workManager.cancelWorkById(UUID.fromString(id))
    }
}
