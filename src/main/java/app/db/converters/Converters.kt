package app.db.converters

import androidx.room.TypeConverter
import app.db.room.JobStatus

/** The status column holds the constant's name (see DownloadJobInsertAdapter and RoomLambda 0). */
class Converters {
    @TypeConverter
    fun fromStatus(status: JobStatus): String = status.name

    @TypeConverter
    fun toStatus(value: String): JobStatus = JobStatus.valueOf(value)
}
