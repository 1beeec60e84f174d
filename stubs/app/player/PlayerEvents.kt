// Stands for Media3 names of package app.player: ListenerEvent = the listener event that tells
// Transformer listeners a fallback was applied; PlaybackInfoUpdate = ExoPlayerImplInternal's
// PlaybackInfoUpdate (private state there).
package app.player

import androidx.media3.common.util.ListenerSet
import androidx.media3.transformer.TransformationRequest
import androidx.media3.transformer.Transformer
import app.state.StateHolder
import app.util.PlaybackSnapshot

class ListenerEvent(private val holder: StateHolder, private val fallback: TransformationRequest) : ListenerSet.Event<Any> {
    override fun invoke(listener: Any) {
        (listener as Transformer.Listener).onFallbackApplied(holder.composition!!, holder.originalRequest!!, fallback)
    }
}

class PlaybackInfoUpdate(var playbackInfo: PlaybackSnapshot) {
    var operationAcks: Int = 0
    var hasDiscontinuity: Boolean = false
    var discontinuityReason: Int = 0
}
