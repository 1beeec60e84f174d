// Stands for WorkManager names under the names of package app.work: SessionListener =
// ExecutionListener, WorkEnvironment = WorkManagerImpl, WorkToken = StartStopToken; SessionManager
// for the Processor's lock and outer listeners (private there).
package app.work

typealias SessionListener = androidx.work.impl.ExecutionListener
typealias WorkEnvironment = androidx.work.impl.WorkManagerImpl
typealias WorkToken = androidx.work.impl.StartStopToken

class SessionManager {
    val lock = Any()
    val listeners = ArrayList<SessionListener>()
}
