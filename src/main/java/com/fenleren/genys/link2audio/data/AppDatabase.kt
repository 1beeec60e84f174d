/*
 * Declares the Room database with one DownloadJob table at schema version 1, applies Converters to
 * column types, and exposes the job DAO.
 */
package com.fenleren.genys.link2audio.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.db.converters.Converters
import app.db.room.DownloadJob
import app.db.room.DownloadJobDao

@Database(entities = [DownloadJob::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadJobDao(): DownloadJobDao
}
