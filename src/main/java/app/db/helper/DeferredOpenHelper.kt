package app.db.helper

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * [SupportSQLiteOpenHelper] implementation that creates the underlying helper
 * lazily, on the first [readableDatabase] or [writableDatabase] access.
 * Write-ahead logging changes made before that are only recorded in
 * [writeAheadLogging].
 *
 * @property context Context passed on to the underlying helper.
 * @property databaseName Name of the database.
 * @property callback Callback passed on to the underlying helper.
 */
class DeferredOpenHelper(
    val context: Context,
    override val databaseName: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val useNoBackupDirectory: Boolean,
    val allowDataLoss: Boolean
) : SupportSQLiteOpenHelper {
    /**
     * The default lazy mode is synchronized, so createHelper runs at most once even if the first
     * database accesses race.
     */
    val helper: Lazy<DatabaseOpenHelper> = lazy {
        createHelper(this)
    }

    override fun close() {
        // Closing before any database access does nothing, so close never creates the helper just
        // to close it.
        if (helper.isInitialized()) helper.value.close()
    }

    override val readableDatabase: SupportSQLiteDatabase
        get() = helper.value.getDatabase(false)
    override val writableDatabase: SupportSQLiteDatabase
        get() = helper.value.getDatabase(true)

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        // The change reaches a helper that already exists; the flag is recorded either way, but
        // not if forwarding throws.
        if (helper.isInitialized()) helper.value.setWriteAheadLoggingEnabled(enabled)
        writeAheadLogging = enabled
    }

    var writeAheadLogging = false
}
