package testing

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric

/**
 * Starts WorkManager as the app does on a device: Robolectric creates a manifest's providers only
 * when asked, so create the androidx.startup provider that runs WorkManagerInitializer.
 */
fun startWorkManager() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.fenleren.genys.link2audio.androidx-startup")
}

/**
 * WorkManager and androidx.startup keep their instances in statics, which outlive Robolectric's
 * fresh application of each test: forget them after a test, so that the next test starts its own.
 */
fun forgetWorkManager() {
    for ((type, name) in listOf(WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance", AppInitializer::class.java to "sInstance")) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}
