/*
 * This is the concrete AppDatabase that Room.databaseBuilder instantiates by its _Impl name. It
 * supplies the open delegate, an invalidation tracker that watches the download_jobs table, and
 * the DownloadJobDao. Room calls the protected overrides during build and open. The delegate
 * reaches back through initInvalidationTracker to start change tracking on a connection.
 */
package com.fenleren.genys.link2audio.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.db.room.AppDatabaseOpenDelegate
import app.db.room.DownloadJobDao
import app.db.room.DownloadJobDao_Impl
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "WEAKER_MODIFIER_DEPRECATED", "UNCHECKED_CAST")
public class AppDatabase_Impl : AppDatabase() {
    /**
     * The DAO is built on the first call to downloadJobDao() and the same instance is returned
     * after that; Kotlin's default lazy synchronizes that first build.
     */
    private val downloadJobDaoLazy: Lazy<DownloadJobDao> = lazy { DownloadJobDao_Impl(this) }

    protected override fun createOpenDelegate(): RoomOpenDelegateMarker = AppDatabaseOpenDelegate(this)

    /**
     * download_jobs must match the entity's table name, or observers of that table are never
     * invalidated.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
            LinkedHashMap<String, String>(), LinkedHashMap<String, Set<String>>(), "download_jobs")

    public override fun clearAllTables(): Unit {
        // The false flag tells Room the table has no foreign keys to disable while clearing.
        performClear(false, "download_jobs")
    }

    /**
     * The DAO maps to an empty list, so no type converter class has to be supplied to the builder
     * for it.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
            Any>>> {
        val _types: MutableMap<KClass<out Any>, List<KClass<out Any>>> =
                LinkedHashMap<KClass<out Any>, List<KClass<out Any>>>()
        _types.put(DownloadJobDao::class, emptyList())
        return _types
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecs: MutableSet<KClass<out AutoMigrationSpec>> =
                LinkedHashSet<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecs
    }

    /**
     * No automatic migrations exist, so only the builder's destructive fallback handles a version
     * change.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    public override fun downloadJobDao(): DownloadJobDao = downloadJobDaoLazy.value

    /** Lets AppDatabaseOpenDelegate reach the protected tracker set-up. */
    internal fun initInvalidationTracker(connection: SQLiteConnection): Unit = internalInitInvalidationTracker(connection)

    public companion object {
        public const val schemaVersion: Int = 0
    }
}
