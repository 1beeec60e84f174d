// Stands for AndroidX Activity names under the names of package app.activity: ResultDispatch = the
// lifecycle observer that hands the activity's back-invoked dispatcher (API 33) to it once the
// activity is created; BaseActivity.counter = a static read that its caller discards.
package app.activity

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ResultDispatch(private val dispatcher: OnBackPressedDispatcher, private val activity: ComponentActivity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
        }
    }
}

object BaseActivity {
    val counter: Int = 0
}
