// Compose runtime (androidx.compose.runtime 1.7.6) under the obfuscated names that the compiled UI
// uses: Updater.set for M.d_2.
package M

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set for d_2.P: writes a node property when the node is new or the value changed. */
internal object NodeUpdater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }
}
