// Compose animation's Modifier.animateContentSize() (AnimationModifierKt) under its obfuscated name.
package androidx.compose.animation

import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
