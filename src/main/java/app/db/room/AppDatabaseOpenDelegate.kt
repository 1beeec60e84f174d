/*
 * Defines schema version 1 of a Room database that holds a single download_jobs table, along with
 * the lifecycle hooks Room calls on it. Room calls createAllTables on a new file and
 * onValidateSchema to compare the live table with the expected shape. It calls onOpen to connect
 * the owning database's invalidation tracker. The CREATE statement, the column list checked in
 * validation and the identity hash written to room_master_table must all describe the same schema,
 * so a column change has to be made in all three together.
 */
package app.db.room

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.fenleren.genys.link2audio.data.AppDatabase_Impl

/**
 * Room schema version 1 of the download queue database.
 *
 * @property database Owning [AppDatabase_Impl], used to register the invalidation tracker.
 */
class AppDatabaseOpenDelegate(
    val database: AppDatabase_Impl
) : RoomOpenDelegate(
    /* version = */ 1,
    /* identityHash = */ "c737ebdb619bf34cd17f09c69a17633e",
    /* legacyIdentityHash = */ "d40597cc2e5005eef83f3a0637fd921f"
) {
    override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS lets this run against a file that already has the table without an error.
        // The column order here fixes the on-disk order, but the row reader looks columns up by
        // name.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `download_jobs` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, " +
                "`fileName` TEXT NOT NULL, `targetFolderUri` TEXT NOT NULL, " +
                "`audioOnly` INTEGER NOT NULL, `audioFormat` TEXT NOT NULL, `status` TEXT NOT NULL, " +
                "`progress` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, " +
                "`totalBytes` INTEGER NOT NULL, `localVideoUri` TEXT, `localAudioUri` TEXT, " +
                "`errorMessage` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))"
        )
        // Room keeps the schema identity in room_master_table, which it reads on open to decide
        // whether the file matches this delegate.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                "identity_hash TEXT)"
        )
        // The hash written to row 42 equals the identityHash passed to the constructor. INSERT OR
        // REPLACE overwrites any earlier row, so the stored identity always names this version.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash)" +
                " VALUES(42, 'c737ebdb619bf34cd17f09c69a17633e')"
        )
    }

    /** Drops all user tables owned by this delegate. */
    override fun dropAllTables(connection: SQLiteConnection) {
        // Only download_jobs is dropped, and room_master_table stays in place.
        connection.execSQL("DROP TABLE IF EXISTS `download_jobs`")
    }

    /**
     * Called after the database file is first created.
     * @param connection Active SQLite connection (unused).
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    /** Registers the connection with the Room invalidation tracker. */
    override fun onOpen(connection: SQLiteConnection) {
        // onOpen runs on every open, so the tracker is set up whether the file was just created or
        // already existed.
        database.initInvalidationTracker(connection)
    }

    /**
     * Drops FTS sync triggers before Room runs schema migrations.
     *
     * @param connection Active SQLite connection during pre-migration setup.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * No work after migrations.
     *
     * @param connection Active SQLite connection after migrations complete.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Validates the `download_jobs` table against the on-disk schema.
     *
     * @param connection Open SQLite connection.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Each Column takes a name, declared type, not-null flag, primary-key position, default
        // value and origin. Here id is position 1 and the only key column. The three columns with
        // false are the ones declared without NOT NULL in createAllTables.
        val columnsDownloadJobs = mutableMapOf<String, TableInfo.Column>()
        columnsDownloadJobs.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("targetFolderUri", TableInfo.Column("targetFolderUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("audioOnly", TableInfo.Column("audioOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("audioFormat", TableInfo.Column("audioFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("progress", TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("downloadedBytes", TableInfo.Column("downloadedBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("totalBytes", TableInfo.Column("totalBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("localVideoUri", TableInfo.Column("localVideoUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("localAudioUri", TableInfo.Column("localAudioUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsDownloadJobs.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The empty sets mean the expected table has no foreign keys and no indices.
        val foreignKeysDownloadJobs = mutableSetOf<TableInfo.ForeignKey>()
        val indicesDownloadJobs = mutableSetOf<TableInfo.Index>()
        val infoDownloadJobs = TableInfo("download_jobs", columnsDownloadJobs, foreignKeysDownloadJobs, indicesDownloadJobs)
        // TableInfo.read builds the same kind of description from the live file, so equals
        // compares expected against actual.
        val existingDownloadJobs = TableInfo.read(connection, "download_jobs")
        if (!infoDownloadJobs.equals(existingDownloadJobs)) {
            // On a mismatch Room gets false and a message that prints both descriptions. For
            // example, if the on-disk table lacks errorMessage, that column appears only in the
            // Expected block.
            return ValidationResult(false, "download_jobs(com.fenleren.genys.link2audio.data.DownloadJobEntity).\n" +
                    " Expected:\n" + infoDownloadJobs + "\n" +
                    " Found:\n" + existingDownloadJobs)
        }
        // This is reached only when the live table matches the expected description.
        return ValidationResult(true, null)
    }
}
