package app.logs

/** DownloadViewModel's name for Link2AudioApp's queueStore, the store that exports the log. */
typealias LogExporter = app.core.TaggedHolder
