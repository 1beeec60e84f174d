/*
 * Builds the app-wide objects once per process: the Room database, the folder-access, settings,
 * log, queue and download stores, the wake-lock downloader and the link resolver chain. Activities
 * reach them by casting application to this class, as MainActivity does. Every field is lateinit,
 * so reading one before onCreate finishes throws. The construction order matters because later
 * objects take earlier ones as constructor arguments: the log store feeds the downloader and
 * resolvers, the settings store feeds the resolver and holders, and the database supplies the DAO
 * for the download store.
 */
package com.fenleren.genys.link2audio

import J5.a_2
import a3.C_2
import android.app.Application
import androidx.room.Room
import app.core.TaggedHolder
import textinput.ActivityLog
import app.resolver.MediaResolver
import app.resolver.MediaResolver2
import app.resolver.SourceResolver
import app.resolver.StreamResolver
import app.session.PageDownloader
import app.session.WakeLockManager
import app.util.CompatHolder
import com.fenleren.genys.link2audio.data.AppDatabase
import p5.c_2
import r.i

class Link2AudioApp : Application() {
    lateinit var database: AppDatabase
    lateinit var folderAccessStore: CompatHolder
    lateinit var settingsStore: TaggedHolder
    lateinit var logStore: ActivityLog
    lateinit var linkProcessor: SourceResolver
    lateinit var queueStore: TaggedHolder
    lateinit var downloadStore: TaggedHolder
    lateinit var downloader: WakeLockManager

    override fun onCreate() {
        super.onCreate()
        // With destructive fallback, a schema version change that has no migration drops and
        // recreates the tables, losing stored download jobs.
        database = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java,
            "link2audio.db",
        ).fallbackToDestructiveMigration().build()
        folderAccessStore = CompatHolder(applicationContext)
        settingsStore = TaggedHolder(applicationContext, 25)
        logStore = ActivityLog(applicationContext, 8)
        downloader = WakeLockManager(applicationContext, logStore)
        // Register downloader, localization and country globally and log them.
        val pageDownloader = PageDownloader(8)
        val current = a_2.b
        val reference = a_2.a_3
        if (current !== reference) {
            i.d(1)
        }
        val localization = c_2.n
        if (current !== reference) {
            i.d(1)
        }
        // If localization.a() is empty, the static p5.a_2.m is used; otherwise a new p5.a_2 is
        // built from that value.
        val country = if (localization.a().isEmpty()) {
            p5.a_2.m
        } else {
            p5.a_2(localization.a())
        }
        a_2.b("Initializing with downloader={}, localization={}, country={}", pageDownloader, localization, country)
        C_2.m = pageDownloader
        C_2.n = localization
        C_2.o = country
        val resolvers = listOf<MediaResolver>(StreamResolver(logStore, 1), MediaResolver2(logStore))
        linkProcessor = SourceResolver(settingsStore, logStore, StreamResolver(resolvers, 0))
        queueStore = TaggedHolder(21, applicationContext, logStore, settingsStore)
        downloadStore = TaggedHolder(database.downloadJobDao(), folderAccessStore, settingsStore, logStore)
    }
}
