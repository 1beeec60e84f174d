package app.prefs

/** DownloadViewModel's name for the folder-access store (CompatHolder kind 3, "folder_access"). */
typealias PreferenceHolder = app.util.CompatHolder
