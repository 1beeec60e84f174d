// One obfuscated name for several library statics: DelegatingHolder calls androidx.core's
// Preconditions.checkNotNull as r; the root screen calls Compose animation's AnimatedContent as a
// (with its composer, through AnimatedContentCall).
package b3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.util.Preconditions

object F_2 {
    @JvmStatic fun <T> r(reference: T, message: Any): T = Preconditions.checkNotNull(reference, message)

    @JvmStatic
    fun a(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>, contentAlignment: Alignment?, label: String,
        contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int,
    ) = AnimatedContentCall.call(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed)
}
