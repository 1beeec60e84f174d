// Stands for Media3 and AndroidX names under the names of package app.common: Logger.error = Log.e,
// TimeUnits = Util.msToUs / usToMs; LockScheduler for the scheduled lock release of Media3's
// WakeLockManager / WifiLockManager (owner = the manager); NetworkMonitor for NetworkTypeObserver
// (its executor and network type, kept private there); NetworkTypeCallback for its API 31 display-info
// callback (5G non-standalone or 4G).
package app.common

import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import androidx.annotation.RequiresApi
import androidx.media3.common.C
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

object Logger {
    fun error(tag: String, message: String, throwable: Throwable?) = Log.e(tag, message, throwable)
}

object TimeUnits {
    fun toMicros(timeMs: Long): Long = Util.msToUs(timeMs)

    fun toMillis(timeUs: Long): Long = Util.usToMs(timeUs)
}

class LockScheduler(val owner: Any)

class NetworkMonitor(val executor: Executor) {
    var networkType: Int = C.NETWORK_TYPE_UNKNOWN
    val listeners = CopyOnWriteArrayList<(Int) -> Unit>()

    fun updateType(type: Int) {
        if (networkType == type) return
        networkType = type
        for (listener in listeners) listener(type)
    }
}

@RequiresApi(Build.VERSION_CODES.S)
class NetworkTypeCallback(private val monitor: NetworkMonitor) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
    override fun onDisplayInfoChanged(displayInfo: TelephonyDisplayInfo) {
        val override = displayInfo.overrideNetworkType
        val is5gNsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA ||
            override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED
        monitor.updateType(if (is5gNsa) C.NETWORK_TYPE_5G_NSA else C.NETWORK_TYPE_4G)
    }
}
