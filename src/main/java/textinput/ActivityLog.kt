package textinput

import android.content.Context
import app.entries.EntryItem
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * The app's activity log (Link2AudioApp's logStore): entries oldest first, as the Logs tab lists
 * them, kept in a file of the app's storage so that they outlive the process. R8 merged Media3's
 * WifiLockManager into this class: [kind] is the merge tag (8 is the log) and [wifiLock] that
 * manager's lock (ActionRunnable 10 and 11).
 */
class ActivityLog(context: Context, val kind: Int) {
    private val file = File(context.filesDir, "activity_log.jsonl")

    private val state = MutableStateFlow(read())

    val entries: StateFlow<List<EntryItem>> = state

    var wifiLock: Any? = null

    @Synchronized
    fun log(tag: String, message: String) {
        val entry = EntryItem(System.currentTimeMillis(), tag, message)
        file.appendText(JSONObject().put("time", entry.time).put("tag", tag).put("message", message).toString() + "\n")
        state.value = state.value + entry
    }

    @Synchronized
    fun clear() {
        file.delete()
        state.value = emptyList()
    }

    private fun read(): List<EntryItem> =
        if (!file.exists()) emptyList() else file.readLines().filter { it.isNotBlank() }.map { line ->
            JSONObject(line).let { EntryItem(it.getLong("time"), it.getString("tag"), it.getString("message")) }
        }
}
