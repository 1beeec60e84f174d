// Compose UI (androidx.compose.ui 1.7.6) under the obfuscated names that the compiled UI uses: the
// Alignment constants (materializeModifier is in a_2.java).
package Y

import androidx.compose.ui.Alignment

/** Alignment.Companion's constants as the compiled layouts name them. */
object b_2 {
    @JvmField val l: Alignment = Alignment.TopStart
    @JvmField val u: Alignment.Vertical = Alignment.Top
    @JvmField val v: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val x: Alignment.Horizontal = Alignment.Start
    @JvmField val y: Alignment.Horizontal = Alignment.CenterHorizontally
}
