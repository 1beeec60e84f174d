// Stands for static members of Compose runtime under the obfuscated name M.d_2: I = mutableStateOf,
// G = mutableFloatStateOf (their states held by M.i0_2 and M.e0_2).
package M

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

object d_2 {
    @JvmStatic
    fun I(value: Any?, policy: SnapshotMutationPolicy<Any?>): i0_2 = i0_2(mutableStateOf(value, policy))

    @JvmStatic
    fun G(value: Float): e0_2 = e0_2(mutableFloatStateOf(value))
}
