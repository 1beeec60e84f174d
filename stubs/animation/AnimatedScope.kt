// Invented name in the compiled UI for Compose animation's AnimatedContentScope.
package animation

typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
