// One obfuscated name for several library statics; DelegatingHolder calls androidx.core's
// Preconditions.checkNotNull as r.
package b3

import androidx.core.util.Preconditions

object F_2 {
    @JvmStatic fun <T> r(reference: T, message: Any): T = Preconditions.checkNotNull(reference, message)
}
