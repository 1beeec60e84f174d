/*
 * Bundles several unrelated one-argument callbacks into one class. The constructor stores two
 * captured values, target and extra, and tag chooses which branch invoke runs. The branches can
 * cancel a posted ActionRunnable, unlock a Mutex for a lock entry's owner, read one DownloadJob
 * row by id through a SQLiteConnection, insert a DownloadJob through a DAO's insert adapter, or
 * save a chosen folder Uri into preferences and UI state. The casts of target, extra and input
 * must match the tag, or a ClassCastException is thrown when the callback runs.
 */
package app.download

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.sqlite.SQLiteConnection
import app.db.room.DownloadJob
import app.db.room.DownloadJobDao
import app.db.room.DownloadJobDao_Impl
import app.db.room.JobStatus
import app.result.Done
import app.sync.LockEntry
import app.ui.DownloadViewModel
import app.ui.Link2AudioState
import kotlinx.coroutines.sync.Mutex

/**
 * The tag is not range-checked: any value other than 0 to 3 falls to the folder branch, which
 * casts target to Context.
 */
public class ActionFunction(
    val target: Any?,
    val extra: Any?,
    val tag: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (tag) {
            0 -> {
                (target as CoroutineResult).handler.removeCallbacks(extra as ActionRunnable)
                Done.VALUE
            }
            1 -> {
                // Unlocks with the owner recorded in the lock entry; kotlinx Mutex.unlock throws
                // IllegalStateException if the mutex is not locked or is held by a different
                // owner.
                val owner = (extra as LockEntry).owner
                (target as Mutex).unlock(owner)
                Done.VALUE
            }
            2 -> {
                val id = target as String
                val d = extra as DownloadJobDao
                val connection = input as SQLiteConnection
                // LIMIT 1 means at most one row is read, and the finally block closes the
                // statement whether binding, column lookup or mapping throws.
                val c = connection.prepare("SELECT * FROM download_jobs WHERE id = ? LIMIT 1")
                try {
                    c.bindText(1, id)
                    // Column positions are resolved by name before the row is stepped, so the
                    // mapping below does not depend on the table's column order.
                    val cid = SQLiteStatementUtil.getColumnIndexOrThrow(c, "id")
                    val curl = SQLiteStatementUtil.getColumnIndexOrThrow(c, "url")
                    val cfn = SQLiteStatementUtil.getColumnIndexOrThrow(c, "fileName")
                    val ctf = SQLiteStatementUtil.getColumnIndexOrThrow(c, "targetFolderUri")
                    val cao = SQLiteStatementUtil.getColumnIndexOrThrow(c, "audioOnly")
                    val caf = SQLiteStatementUtil.getColumnIndexOrThrow(c, "audioFormat")
                    val cst = SQLiteStatementUtil.getColumnIndexOrThrow(c, "status")
                    val cpr = SQLiteStatementUtil.getColumnIndexOrThrow(c, "progress")
                    val cdb = SQLiteStatementUtil.getColumnIndexOrThrow(c, "downloadedBytes")
                    val ctb = SQLiteStatementUtil.getColumnIndexOrThrow(c, "totalBytes")
                    val clv = SQLiteStatementUtil.getColumnIndexOrThrow(c, "localVideoUri")
                    val cla = SQLiteStatementUtil.getColumnIndexOrThrow(c, "localAudioUri")
                    val cer = SQLiteStatementUtil.getColumnIndexOrThrow(c, "errorMessage")
                    val cca = SQLiteStatementUtil.getColumnIndexOrThrow(c, "createdAt")
                    val cua = SQLiteStatementUtil.getColumnIndexOrThrow(c, "updatedAt")
                    // step() returns false when no row has the id, which makes this branch return
                    // null instead of a DownloadJob.
                    val result = if (c.step()) {
                        // audioOnly is stored as an integer and any nonzero value reads as true (1
                        // gives true, 0 gives false). status is stored as an enum name, and
                        // JobStatus.valueOf throws IllegalArgumentException for text that matches
                        // no constant. Each of the three nullable text columns is checked with
                        // isNull before it is read.
                        val entity = DownloadJob(
                            id = c.getText(cid),
                            url = c.getText(curl),
                            fileName = c.getText(cfn),
                            targetFolderUri = c.getText(ctf),
                            audioOnly = c.getLong(cao).toInt() != 0,
                            audioFormat = c.getText(caf),
                            status = JobStatus.valueOf(c.getText(cst)),
                            progress = c.getLong(cpr).toInt(),
                            downloadedBytes = c.getLong(cdb),
                            totalBytes = c.getLong(ctb),
                            localVideoUri = if (c.isNull(clv)) null else c.getText(clv),
                            localAudioUri = if (c.isNull(cla)) null else c.getText(cla),
                            errorMessage = if (c.isNull(cer)) null else c.getText(cer),
                            createdAt = c.getLong(cca),
                            updatedAt = c.getLong(cua),
                        )
                        entity
                    } else {
                        null
                    }
                    result
                } finally {
                    c.close()
                }
            }
            3 -> {
                (target as DownloadJobDao_Impl).insertAdapter.insert(input as SQLiteConnection, extra as DownloadJob)
                Done.VALUE
            }
            else -> {
                // A null Uri skips every side effect below, and the branch still returns
                // Done.VALUE.
                val uri = input as Uri?
                if (uri != null) {
                    (target as Context).contentResolver.takePersistableUriPermission(uri, 3)
                    val man = extra as DownloadViewModel
                    val settings = man.prefs
                    (settings.value as SharedPreferences).edit().putString("folder_uri", uri.toString()).apply()
                    val st = man.uiState
                    // copy keeps every other field of the current UI state and replaces only the
                    // selected folder and the message.
                    st.value = st.value.copy(selectedFolderUri = uri, message = "Folder salvat.")
                    man.logger.log("FOLDER", "Folder selectat: $uri")
                }
                Done.VALUE
            }
        }
    }
}
