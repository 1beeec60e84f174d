// Invented names in the compiled UI for Compose runtime's Composer (its Composer.Empty marker) and
// for the State that the root screen reads.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

typealias GroupComposer = Composer

typealias PendingFlow = State<*>

object SlotMarkers {
    @JvmField
    val EMPTY: Any? = Composer.Empty
}
