// Compose runtime's Composer.Empty marker under the name that the compiled UI reads.
package runtime

import androidx.compose.runtime.Composer

object SlotMarkers {
    @JvmField
    val EMPTY: Any? = Composer.Empty
}
