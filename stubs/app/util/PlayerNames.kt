// Stands for Media3 ExoPlayer names under the names of package app.util: stand-ins for what
// ExoPlayer keeps private or package-private: PlayerImpl (ExoPlayerImpl's state: pending acks and
// discontinuity, playback info, masking position, media source holders; renderer messages,
// listeners), PlayerInternal (ExoPlayerImplInternal), PlaybackSnapshot (PlaybackInfo), SourceHolder
// (a media source holder's snapshot), PlayerComponentListener (the listener bound to the player),
// AudioSessionEvent (the event telling listeners the audio session id changed) and PlaylistTimeline
// (child timelines in a row).
package app.util

import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.AbstractConcatenatedTimeline
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ShuffleOrder

class PlaybackSnapshot(
    val timeline: Timeline,
    val periodId: MediaSource.MediaPeriodId,
    val startPositionUs: Long,
    val positionUs: Long,
)

class SourceHolder(val uid: Any, var timeline: Timeline)

class PlayerInternal

class PlayerComponentListener(val player: PlayerImpl)

class AudioSessionEvent(private val audioSessionId: Int) : ListenerSet.Event<Player.Listener> {
    override fun invoke(listener: Player.Listener) = listener.onAudioSessionIdChanged(audioSessionId)
}

class PlayerImpl(private val applicationLooper: Looper, private val renderers: List<Renderer>) {
    val listeners = ListenerSet<Player.Listener>(applicationLooper)
    var pendingOperationAcks = 0
    var pendingDiscontinuityReason = 0
    var pendingDiscontinuity = false
    var playbackInfo = PlaybackSnapshot(Timeline.EMPTY, MediaSource.MediaPeriodId(Any()), C.TIME_UNSET, 0)
    var maskingWindowIndex = C.INDEX_UNSET
    var maskingWindowPositionMs = 0L
    val mediaSourceHolders = ArrayList<SourceHolder>()
    val period = Timeline.Period()

    fun checkThread() = check(Looper.myLooper() == applicationLooper) { "Player accessed on the wrong thread" }

    /** Sends [payload] as a message of [messageType] to the renderers of [trackType]. */
    fun sendRendererMessage(payload: Any?, trackType: Int, messageType: Int) {
        // Unlike ExoPlayerImpl, which builds a PlayerMessage for each matching renderer and sends
        // it to the playback thread, this calls handleMessage directly on the caller's thread.
        for (renderer in renderers) {
            if (renderer.trackType == trackType) renderer.handleMessage(messageType, payload)
        }
    }

    fun currentWindowIndex(): Int =
        if (playbackInfo.timeline.isEmpty) maskingWindowIndex
        else playbackInfo.timeline.getPeriodByUid(playbackInfo.periodId.periodUid, period).windowIndex

    /**
     * Unlike ExoPlayerImpl, this queues only the timeline-change and position-discontinuity
     * events, the latter through the deprecated one-argument callback. It never reads
     * discontinuityStartPositionUs or oldMaskingWindowIndex.
     */
    fun updatePlaybackInfo(
        info: PlaybackSnapshot,
        timelineChangeReason: Int,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        discontinuityStartPositionUs: Long,
        oldMaskingWindowIndex: Int,
    ) {
        val oldTimeline = playbackInfo.timeline
        playbackInfo = info
        if (oldTimeline != info.timeline) {
            listeners.queueEvent(Player.EVENT_TIMELINE_CHANGED) { it.onTimelineChanged(info.timeline, timelineChangeReason) }
        }
        if (positionDiscontinuity) {
            @Suppress("DEPRECATION")
            listeners.queueEvent(Player.EVENT_POSITION_DISCONTINUITY) { it.onPositionDiscontinuity(discontinuityReason) }
        }
        listeners.flushEvents()
    }
}

class PlaylistTimeline(val timelines: Array<Timeline>, private val uids: Array<Any>) :
    AbstractConcatenatedTimeline(false, ShuffleOrder.DefaultShuffleOrder(timelines.size)) {
    private val firstPeriods = IntArray(timelines.size)
    private val firstWindows = IntArray(timelines.size)
    private val periods: Int
    private val windows: Int

    init {
        var periodCount = 0
        var windowCount = 0
        for (i in timelines.indices) {
            firstPeriods[i] = periodCount
            firstWindows[i] = windowCount
            periodCount += timelines[i].periodCount
            windowCount += timelines[i].windowCount
        }
        periods = periodCount
        windows = windowCount
    }

    override fun getWindowCount(): Int = windows

    override fun getPeriodCount(): Int = periods

    override fun getChildIndexByPeriodIndex(periodIndex: Int): Int = lastAtMost(firstPeriods, periodIndex)

    override fun getChildIndexByWindowIndex(windowIndex: Int): Int = lastAtMost(firstWindows, windowIndex)

    override fun getChildIndexByChildUid(childUid: Any): Int = uids.indexOf(childUid).let { if (it < 0) C.INDEX_UNSET else it }

    override fun getTimelineByChildIndex(childIndex: Int): Timeline = timelines[childIndex]

    override fun getFirstPeriodIndexByChildIndex(childIndex: Int): Int = firstPeriods[childIndex]

    override fun getFirstWindowIndexByChildIndex(childIndex: Int): Int = firstWindows[childIndex]

    override fun getChildUidByChildIndex(childIndex: Int): Any = uids[childIndex]

    private fun lastAtMost(firsts: IntArray, index: Int): Int {
        var child = 0
        for (i in firsts.indices) {
            if (firsts[i] <= index) child = i else break
        }
        return child
    }
}
