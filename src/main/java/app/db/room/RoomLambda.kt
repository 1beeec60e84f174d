/*
 * Packs several unrelated single-argument lambdas into one class: the constructor's id picks the
 * body, and target is the value that body captured. invoke casts param and target to whatever
 * types the chosen body needs, so a mismatched pair fails with ClassCastException. Body 0 loads
 * every download job, and bodies 7 and 8 render collection elements and map entries as text. Most
 * of the rest pass the captured value and the argument on to other routines.
 */
package app.db.room

import android.media.ToneGenerator
import androidx.room.AmbiguousColumnResolver
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.EffectDisposer
import app.util.IntMapper
import java.util.Locale
import java.util.concurrent.Callable

/**
 * Single-argument function that runs one of several lambda bodies, chosen by [id],
 * with [target] as the captured value.
 */
class RoomLambda(val target: Any, val id: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        // Any id outside 0 to 8, including negative ones, falls to the else branch, which treats
        // target as an IntMapper.
        return when (id) {
            0 -> {
                val connection = param as SQLiteConnection
                // Jobs come back newest first by createdAt. target is unused here, and param must
                // be an SQLiteConnection.
                val statement = connection.prepare("SELECT * FROM download_jobs ORDER BY createdAt DESC")
                try {
                    // Indices are looked up by name once, before the loop, so the query works
                    // whatever the table's column order is. A missing column throws before any row
                    // is read.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val urlIndex = getColumnIndexOrThrow(statement, "url")
                    val fileNameIndex = getColumnIndexOrThrow(statement, "fileName")
                    val targetFolderUriIndex = getColumnIndexOrThrow(statement, "targetFolderUri")
                    val audioOnlyIndex = getColumnIndexOrThrow(statement, "audioOnly")
                    val audioFormatIndex = getColumnIndexOrThrow(statement, "audioFormat")
                    val statusIndex = getColumnIndexOrThrow(statement, "status")
                    val progressIndex = getColumnIndexOrThrow(statement, "progress")
                    val downloadedBytesIndex = getColumnIndexOrThrow(statement, "downloadedBytes")
                    val totalBytesIndex = getColumnIndexOrThrow(statement, "totalBytes")
                    val localVideoUriIndex = getColumnIndexOrThrow(statement, "localVideoUri")
                    val localAudioUriIndex = getColumnIndexOrThrow(statement, "localAudioUri")
                    val errorMessageIndex = getColumnIndexOrThrow(statement, "errorMessage")
                    val createdAtIndex = getColumnIndexOrThrow(statement, "createdAt")
                    val updatedAtIndex = getColumnIndexOrThrow(statement, "updatedAt")
                    val result = ArrayList<DownloadJob>()
                    // step returns false after the last row, so an empty table yields an empty
                    // list.
                    while (statement.step()) {
                        val jobId = statement.getText(idIndex)
                        val url = statement.getText(urlIndex)
                        val fileName = statement.getText(fileNameIndex)
                        val targetFolderUri = statement.getText(targetFolderUriIndex)
                        // audioOnly is stored as 1 or 0 by the insert adapter, and any nonzero
                        // value reads as true.
                        val audioOnly = statement.getLong(audioOnlyIndex).toInt() != 0
                        val audioFormat = statement.getText(audioFormatIndex)
                        // status holds the enum name bound by the insert adapter. A stored name
                        // with no matching JobStatus constant makes valueOf throw.
                        val status = JobStatus.valueOf(statement.getText(statusIndex))
                        val progress = statement.getLong(progressIndex).toInt()
                        val downloadedBytes = statement.getLong(downloadedBytesIndex)
                        val totalBytes = statement.getLong(totalBytesIndex)
                        // The nullable columns are checked with isNull before reading, which
                        // mirrors the bindNull calls made on insert.
                        val localVideoUri = if (statement.isNull(localVideoUriIndex)) null else statement.getText(localVideoUriIndex)
                        val localAudioUri = if (statement.isNull(localAudioUriIndex)) null else statement.getText(localAudioUriIndex)
                        val errorMessage = if (statement.isNull(errorMessageIndex)) null else statement.getText(errorMessageIndex)
                        val createdAt = statement.getLong(createdAtIndex)
                        val updatedAt = statement.getLong(updatedAtIndex)
                        result.add(
                            DownloadJob(
                                jobId, url, fileName, targetFolderUri, audioOnly, audioFormat, status,
                                progress, downloadedBytes, totalBytes, localVideoUri, localAudioUri,
                                errorMessage, createdAt, updatedAt
                            )
                        )
                    }
                    result
                } finally {
                    // Closing in finally releases the statement even when a row fails to map.
                    statement.close()
                }
            }
            // Wraps the captured ToneGenerator, and param is ignored.
            1 -> EffectDisposer(target as ToneGenerator, 4)
            2 -> AmbiguousColumnResolver.c(target as kotlin.jvm.internal.Ref.ObjectRef<*>, param as List<*>)
            3 -> CoroutinesRoom.Companion.a(target as Callable<*>, param as SQLiteConnection)
            4 -> setSupportDatabase(target, param as SupportSQLiteDatabase)
            5 -> RoomSQLiteQuery.b(target as RoomSQLiteQuery, param as SQLiteStatement)
            // Applies the captured Locale to the database passed in and returns Unit.
            6 -> (param as SupportSQLiteDatabase).setLocale(target as Locale)
            // An element that is the collection itself prints as a placeholder instead of
            // recursing into that collection's own toString.
            7 -> if (param === target) "(this Collection)" else param.toString()
            8 -> {
                // Applies the same guard to a map entry, checking key and value separately. A null
                // key or value prints as null through Kotlin's nullable toString.
                val entry = param as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                StringBuilder()
                    .append(if (key === target) "(this Map)" else key.toString())
                    .append('=')
                    .append(if (value !== target) value.toString() else "(this Map)")
                    .toString()
            }
            else -> (target as IntMapper).map(param as Int)
        }
    }
}
