// Stands for Compose UI's internal MotionDurationScaleImpl under the obfuscated name x0.u0_2: the
// animation duration scale, held in the float state l.
package x0

import androidx.compose.ui.MotionDurationScale

class u0_2 : MotionDurationScale {
    @JvmField
    val l: M.e0_2 = M.d_2.G(1f)

    override val scaleFactor: Float get() = l.state.floatValue
}
