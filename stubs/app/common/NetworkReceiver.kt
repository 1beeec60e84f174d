// Stands for the connectivity receiver of Media3's NetworkTypeObserver under the name
// app.common.NetworkReceiver: on a broadcast, its owner's executor runs the network-type update
// (ActionRunnable tag 7).
package app.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.download.ActionRunnable

class NetworkReceiver(val owner: Any?, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        (owner as NetworkMonitor).executor.execute(ActionRunnable(this, context, 7))
    }
}
