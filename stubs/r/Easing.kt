// Stands for Compose animation-core's FastOutSlowInEasing (y_2.a) and
// tween(durationMillis, delayMillis, easing)$default (d_2.k; mask bit 2 = default delay, 4 = default easing).
package r

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object y_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}

object d_2 {
    @JvmStatic
    fun k(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> = tween(
        durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0) FastOutSlowInEasing else easing!!,
    )
}
