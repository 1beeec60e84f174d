// Stands for WorkManager names under the names of package app.work: SessionManager for the
// Processor's lock and outer listeners (private there).
package app.work

import androidx.work.impl.ExecutionListener

class SessionManager {
    val lock = Any()
    val listeners = ArrayList<ExecutionListener>()
}
