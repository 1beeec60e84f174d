package app.entries

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One line of the activity log: when, its tag (e.g. "QUEUE", "ERROR") and its message. */
data class EntryItem(val time: Long, val tag: String, val message: String) {
    /** The line as the Logs tab and the exported file show it. */
    val text: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(time)) + " [$tag] $message"
}
