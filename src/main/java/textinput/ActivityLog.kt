package textinput

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's activity log: tagged lines, oldest first, shown by the Logs tab.
 */
class ActivityLog(context: Context, private val capacity: Int) {
    private val state = MutableStateFlow<List<String>>(emptyList())

    val entries: StateFlow<List<String>> = state

    @Synchronized
    fun log(tag: String, message: String) {
        val time = SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(Date())
        state.value = (state.value + "$time [$tag] $message").takeLast(capacity)
    }

    @Synchronized
    fun clear() {
        state.value = emptyList()
    }

    // The same name stands for Media3's WifiLockManager in app.download.ActionRunnable (tags 10-11):
    // the Wi-Fi lock that a scheduled release frees, read under this object's lock.
    var wifiLock: android.net.wifi.WifiManager.WifiLock? = null
}
