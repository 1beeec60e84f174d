package app.model

/** The job status under the name of the history's status filter. */
typealias Status = app.db.room.JobStatus
