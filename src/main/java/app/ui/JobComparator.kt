/*
 * Orders download jobs by sort mode: 0 oldest created first, 1 file name ignoring case, 2 newest
 * created first, any other value most recently updated first.
 */
package app.ui

import app.db.room.DownloadJob
import java.util.Locale

internal class JobComparator(private val sortMode: Int) : Comparator<DownloadJob> {
    override fun compare(first: DownloadJob, second: DownloadJob): Int = when (sortMode) {
        0 -> compareValues(first.createdAt, second.createdAt)
        1 -> compareValues(first.fileName.lowercase(Locale.ROOT), second.fileName.lowercase(Locale.ROOT))
        2 -> compareValues(second.createdAt, first.createdAt)
        else -> compareValues(second.updatedAt, first.updatedAt)
    }
}
