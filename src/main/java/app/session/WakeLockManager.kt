package app.session

/** Link2AudioApp's name for its audio converter. */
typealias WakeLockManager = app.core.BackendStatus
