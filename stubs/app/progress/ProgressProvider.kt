// Stands for Compose UI's Density under the names of package app.progress (getFraction = density,
// getTotal = fontScale), BuildDrawCacheParams (getProvider = density) and the library's
// private empty params (ProgressDelegates.NONE).
package app.progress

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface ProgressProvider : Density {
    fun getFraction(): Float
    fun getTotal(): Float

    override val density: Float get() = getFraction()
    override val fontScale: Float get() = getTotal()
}

object ProgressDelegates {
    /** Params of no size and density 1, used before any are given. */
    @JvmField
    val NONE: BuildDrawCacheParams = object : BuildDrawCacheParams {
        override val size: Size get() = Size.Unspecified
        override val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr
        override val density: Density = Density(1f, 1f)
    }
}

fun BuildDrawCacheParams.getProvider(): Density = density

fun Density.getFraction(): Float = density

fun Density.getTotal(): Float = fontScale
