// Stands for library members under the names that ActionRunnable calls them by (the receivers are the
// libraries' own types): kotlinx.coroutines, Media3 (ExoPlayer, Transformer, ListenerSet), WorkManager
// and AndroidX Activity. CompositionCopy and EditedMediaItemCopy stand for the builders that Media3
// keeps package-private or without a media-item setter: they copy the public values into a new one.
package app.download

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.EditedMediaItemSequence
import androidx.work.impl.ExecutionListener
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkGenerationalId
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** Resumes the continuation with Unit in place, on [dispatcher]. */
@OptIn(ExperimentalCoroutinesApi::class)
fun CancellableContinuation<Unit>.resumeOn(dispatcher: CoroutineResult) = with(this) { dispatcher.resumeUndispatched(Unit) }

fun <T : Any> ListenerSet<T>.send(eventFlag: Int, event: ListenerSet.Event<T>) = sendEvent(eventFlag, event)

fun PlayerMessage.markProcessed(isDelivered: Boolean) = markAsProcessed(isDelivered)

fun Timeline.lookupPeriod(uid: Any, period: Timeline.Period): Timeline.Period = getPeriodByUid(uid, period)

val MediaSource.MediaPeriodId.uid: Any get() = periodUid

val ComponentActivity.runQueue: Lifecycle get() = lifecycle

fun Lifecycle.enqueue(observer: LifecycleObserver) = addObserver(observer)

fun ExecutionListener.onChanged(id: WorkGenerationalId, needsReschedule: Boolean) = onExecuted(id, needsReschedule)

fun WorkLauncher.stop(token: StartStopToken, reason: Int) = stopWork(token, reason)

fun ConstraintListener<Any?>.onStateChanged(state: Any?) = onConstraintChanged(state)

val ConstraintTracker<*>.currentState: Any? get() = state

val EditedMediaItemSequence.entries: List<EditedMediaItem> get() = editedMediaItems

val EditedMediaItemSequence.label: Boolean get() = isLooping

val EditedMediaItem.item: MediaItem get() = mediaItem

fun EditedMediaItem.toBuilder() = EditedMediaItemCopy(this)

val MediaItem.clipping: MediaItem.ClippingConfiguration get() = clippingConfiguration

val MediaItem.ClippingConfiguration.startUs: Long get() = startPositionUs

fun MediaItem.ClippingConfiguration.Builder.setStartMs(startMs: Long) = setStartPositionMs(startMs)

fun MediaItem.Builder.setClipping(clipping: MediaItem.ClippingConfiguration) = setClippingConfiguration(clipping)

val Composition.groups: List<EditedMediaItemSequence> get() = sequences

fun Composition.copy() = CompositionCopy(this)

class EditedMediaItemCopy(private val source: EditedMediaItem) {
    private var item: MediaItem = source.mediaItem

    fun setItem(item: MediaItem) = apply { this.item = item }

    fun build(): EditedMediaItem {
        val builder = EditedMediaItem.Builder(item)
            .setRemoveAudio(source.removeAudio)
            .setRemoveVideo(source.removeVideo)
            .setFlattenForSlowMotion(source.flattenForSlowMotion)
            .setDurationUs(source.durationUs)
            .setFrameRate(source.frameRate)
            .setEffects(source.effects)
        source.speedProvider?.let { builder.setSpeed(it) }
        return builder.build()
    }
}

class CompositionCopy(private val source: Composition) {
    private var sequences: List<EditedMediaItemSequence> = source.sequences

    fun setGroups(groups: List<*>) = apply { sequences = groups.map { it as EditedMediaItemSequence } }

    fun build(): Composition = Composition.Builder(sequences)
        .setVideoCompositorSettings(source.videoCompositorSettings)
        .setEffects(source.effects)
        .experimentalSetForceAudioTrack(source.forceAudioTrack)
        .setTransmuxAudio(source.transmuxAudio)
        .setTransmuxVideo(source.transmuxVideo)
        .setHdrMode(source.hdrMode)
        .experimentalSetRetainHdrFromUltraHdrImage(source.retainHdrFromUltraHdrImage)
        .build()
}
