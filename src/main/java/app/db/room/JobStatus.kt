package app.db.room

/** A job's state; stored by name, so the constant names must not change. */
enum class JobStatus {
    QUEUED,
    DOWNLOADING,
    CONVERTING,
    DONE,
    FAILED,
    CANCELLED,
}
