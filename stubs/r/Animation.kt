// Compose animation-core's InfiniteTransition.TransitionAnimationState (the State that
// animateFloat returns) under its obfuscated name.
package r

import androidx.compose.animation.core.InfiniteTransition

typealias E_2 = InfiniteTransition.TransitionAnimationState<*, *>
