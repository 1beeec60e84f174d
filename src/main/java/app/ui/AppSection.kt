package app.ui

/**
 * The main screen's tabs. TabContentRenderer picks a tab's screen by ordinal (0 Download, 1 History,
 * 2 Settings, 3 Logs); [label] is the tab's name in its header badge.
 */
enum class AppSection(val label: String) {
    DOWNLOAD("Download"),
    HISTORY("History"),
    SETTINGS("Settings"),
    LOGS("Logs"),
}
