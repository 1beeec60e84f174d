// Stands for Compose animation's enter and exit transitions under R8's names: B_2 / C_2 build the
// enter / exit transitions from their data (Q_2: a fade D_2 and a slide O_2, the internal
// TransitionData), s_2 their ContentTransform; x_2.a is read for its class initialisation only.
package q

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object x_2 {
    val a: IntOffset = IntOffset.Zero
}

class D_2(val animationSpec: FiniteAnimationSpec<*>)

class O_2(val slideOffset: (IntSize) -> IntOffset, val animationSpec: FiniteAnimationSpec<*>)

@Suppress("UNUSED_PARAMETER")
class Q_2(val fade: D_2?, val slide: O_2?, changeSize: Any?, scale: Any?, mask: Int)

@Suppress("UNCHECKED_CAST")
fun B_2(data: Q_2): EnterTransition {
    var transition = EnterTransition.None
    data.fade?.let { transition += fadeIn(it.animationSpec as FiniteAnimationSpec<Float>) }
    data.slide?.let { transition += slideIn(it.animationSpec as FiniteAnimationSpec<IntOffset>, it.slideOffset) }
    return transition
}

@Suppress("UNCHECKED_CAST")
fun C_2(data: Q_2): ExitTransition {
    var transition = ExitTransition.None
    data.fade?.let { transition += fadeOut(it.animationSpec as FiniteAnimationSpec<Float>) }
    data.slide?.let { transition += slideOut(it.animationSpec as FiniteAnimationSpec<IntOffset>, it.slideOffset) }
    return transition
}

fun s_2(enter: EnterTransition, exit: ExitTransition): ContentTransform = ContentTransform(enter, exit)
