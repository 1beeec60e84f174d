// Stands for androidx.sqlite's private FrameworkSQLiteOpenHelper.OpenHelper (DatabaseOpenHelper) and
// for the body of that class's lazy delegate (createHelper), built on the library's public
// FrameworkSQLiteOpenHelperFactory.
package app.db.helper

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class DatabaseOpenHelper(private val helper: SupportSQLiteOpenHelper) {
    fun getDatabase(writable: Boolean): SupportSQLiteDatabase =
        if (writable) helper.writableDatabase else helper.readableDatabase

    fun close() = helper.close()

    fun setWriteAheadLoggingEnabled(enabled: Boolean) = helper.setWriteAheadLoggingEnabled(enabled)
}

/** Opens the helper that [owner] defers, with the write-ahead logging flag recorded so far. */
fun createHelper(owner: DeferredOpenHelper): DatabaseOpenHelper {
    val helper = DatabaseOpenHelper(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(owner.context)
                .name(owner.databaseName)
                .callback(owner.callback)
                .noBackupDirectory(owner.useNoBackupDirectory)
                .allowDataLossOnRecovery(owner.allowDataLoss)
                .build()
        )
    )
    helper.setWriteAheadLoggingEnabled(owner.writeAheadLogging)
    return helper
}
