// Compose foundation-layout (1.7.6) under the obfuscated names that the compiled UI uses:
// arrangement constants, and RowScope's weight.
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier

/** Arrangement's constants as the compiled layouts name them. */
object j_2 {
    @JvmField val a: Arrangement.Vertical = Arrangement.Top
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

/** RowScope.weight(modifier, 1f): the R8 static form that the compiled rows call outside a scope. */
fun weight(modifier: Modifier): Modifier = RowWeight.weight(modifier)
