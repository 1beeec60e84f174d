package app.core

import android.media.ToneGenerator
import androidx.compose.runtime.DisposableEffectResult

/**
 * The result of the boot tone's DisposableEffect (RoomLambda 1): leaving the composition frees
 * the ToneGenerator. The int is R8's merge tag.
 */
class EffectDisposer(private val toneGenerator: ToneGenerator, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        toneGenerator.release()
    }
}
