package app.ui

/**
 * The main screen's tabs. TabContentRenderer picks a tab's screen by ordinal (0 Download, 1 History,
 * 2 Settings, 3 Logs); [label] is the tab's name in its header badge.
 */
enum class DownloadType(val label: String) {
    DOWNLOAD("Download"),
    HISTORY("History"),
    SETTINGS("Settings"),
    LOGS("Logs"),
}

/** The tab enum's other names in the files. */
typealias SettingsEvent = DownloadType
typealias AppSection = DownloadType
