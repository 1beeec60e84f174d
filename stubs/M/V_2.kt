// Stands for Compose runtime's snapshot mutation policies under the obfuscated name M.V_2: q is the
// policy that never counts two values as equal.
package M

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy

object V_2 {
    @JvmField
    val q: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
