/*
 * Runs one of many short, unrelated tasks as a Runnable. Tag chooses the task, and each task reads
 * its inputs from the captured target and extra values. Some branches schedule follow-up work:
 * tags 8 and 10 start a named thread that runs a new ActionRunnable with tag 9 or 11, and that
 * runnable releases a wake lock or Wi-Fi lock under the owner's monitor only while the shared
 * AtomicBoolean is still true. Other branches forward events to listeners, to metrics sessions and
 * to WorkManager, or they apply queue and playback state updates. The casts must match the tag, or
 * running the task throws ClassCastException.
 */
package app.download

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.util.LongSparseArray
import androidx.activity.OnBackPressedDispatcher
import androidx.core.util.Consumer
import androidx.media3.common.Timeline
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.EditedMediaItemSequence
import androidx.media3.transformer.TransformationRequest
import androidx.work.impl.ExecutionListener
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkGenerationalId
import app.activity.BaseActivity
import app.activity.ResultDispatch
import app.audio.AudioManagerHolder
import app.cancel.CancelHelper
import app.capture.CaptureBridge
import app.capture.CaptureSession
import app.collect.CollectionHints
import app.collect.SingleSet
import app.common.LockScheduler
import app.common.Logger
import app.common.NetworkMonitor
import app.common.NetworkReceiver
import app.common.NetworkTypeCallback
import app.common.TimeUnits
import app.font.FontHolder
import app.group.GroupBuilder
import app.link.LinkSelection
import app.link.LinkTask
import app.load.LoadResult
import app.media.BitmapCallback
import app.media.QueueController
import app.media.QueueLoader
import app.media.QueueTask
import app.playback.PlaybackMetricsTracker
import app.player.ListenerEvent
import app.player.PlaybackInfoUpdate
import app.scheduler.TimeoutScheduler
import app.session.Checks
import app.session.WakeLockManager
import app.source.SourceLoader
import app.state.StateHolder
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.CancellableContinuation
import textinput.ActivityLog
import app.util.AudioSessionEvent
import app.util.PlaybackSnapshot
import app.util.PlayerComponentListener
import app.util.PlayerImpl
import app.util.PlayerInternal
import app.util.PlaylistTimeline
import app.util.SourceHolder
import app.work.SessionManager
import com.fenleren.genys.link2audio.MainActivity
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Any tag without its own branch, including negative values and values above 28, falls through to
 * the work-cancellation branch at the end.
 */
public class ActionRunnable(
    val target: Any?,
    val extra: Any?,
    val tag: Int
) : java.lang.Runnable {

    override fun run() {
        when (tag) {
            0 -> {
                // Hands the continuation to resumeOn together with the CoroutineResult passed as
                // extra.
                val h = target as CancellableContinuation<Unit>
                h.resumeOn(extra as CoroutineResult)
            }
            1 -> {
                val h = target as StateHolder
                val r = extra as TransformationRequest
                // Wraps the holder and the transformation request in a single event and sends it
                // to the holder's listener set with event id -1.
                val f = ListenerEvent(h, r)
                (h.listeners as ListenerSet<Any>).send(-1, f)
            }
            2 -> {
                val h = target as BitmapCallback
                h.onBitmap(extra as Bitmap)
            }
            3 -> {
                val h = target as QueueLoader
                // The pending builder is built here and its items are appended to the controller
                // state's item builder. A null title or subtitle from the loader leaves the
                // existing value unchanged.
                val items = (extra as ImmutableList.Builder<Any?>).build()
                val names = h.names
                val title = names.first as String?
                val subtitle = names.second as String?
                val controller = h.owner.value as QueueController
                (controller.state.items as ImmutableList.Builder<Any?>).addAll(items)
                val state = controller.state
                if (title != null) {
                    state.title = title
                }
                if (subtitle != null) {
                    state.subtitle = subtitle
                }
                // pending is cleared on every path, before the phase decides what happens next.
                controller.pending = null
                val phase = controller.phase
                // Dispatch on the controller phase: phase 1 rebuilds the request below and moves
                // to 2, phase 2 clears the task and moves to 3, phase 3 moves to 4, and phase 5
                // moves to 6. Phase 6 sets the state mode to 1 and then advances, and any other
                // phase, such as 0 or 4, only advances the controller.
                if (phase != 1) {
                    if (phase == 2) {
                        controller.task = null
                        controller.phase = 3
                        QueueTask.timeoutMs
                        throw NullPointerException()
                    }
                    if (phase == 3) {
                        controller.phase = 4
                        throw NullPointerException()
                    }
                    if (phase != 5) {
                        if (phase == 6) {
                            state.mode = 1
                            QueueController.advance(controller)
                        } else {
                            QueueController.advance(controller)
                        }
                        return
                    }
                    controller.phase = 6
                    val request = controller.request
                    Checks.notNull(request)
                    // Reads the first entry of the first group in the stored request; the !!
                    // throws NullPointerException if no request is stored.
                    val entry = (request!!.groups.get(0) as EditedMediaItemSequence).entries.get(0) as EditedMediaItem
                    Checks.notNull(null)
                    entry.item.clipping
                    throw NullPointerException()
                }
                // Phase 1 first moves to 2, then rebuilds a copy of the request in which every
                // group is created again.
                controller.phase = 2
                val request = controller.request!!
                val kind: Int = 2
                CollectionHints.sizeHint
                // kindSet holds only the value 2, and each rebuilt group is created with it.
                val kindSet = SingleSet(kind)
                val requestBuilder = request.copy()
                val groups = ArrayList<Any?>()
                var groupIndex = 0
                var entryIndex = 0
                // The outer loop walks every group. entryIndex is reset to 0 after each group, so
                // the inner loop starts again at the first entry of the next group.
                while (true) {
                    val allGroups = request.groups
                    if (groupIndex >= allGroups.size) {
                        break
                    }
                    val group = allGroups.get(groupIndex) as EditedMediaItemSequence
                    val entries = group.entries
                    val newEntries = ArrayList<Any?>()
                    while (entryIndex < entries.size) {
                        val entry = entries.get(entryIndex) as EditedMediaItem
                        val entryBuilder = entry.toBuilder()
                        if (entryIndex == 0) {
                            // The first entry of each group gets its clipping start re-applied.
                            val item = entry.item
                            val clippingBuilder = item.clipping.buildUpon()
                            val clipping = item.clipping
                            // The existing clipping start is added to TimeUnits.toMicros(0L), and
                            // the sum goes through TimeUnits.toMillis before setStartMs, because
                            // the setter takes milliseconds while the stored start is in
                            // microseconds.
                            val startUs = TimeUnits.toMicros(0L) + clipping.startUs
                            clippingBuilder.setStartMs(TimeUnits.toMillis(startUs))
                            val newClipping = clippingBuilder.build()
                            val itemBuilder = item.buildUpon()
                            itemBuilder.setClipping(newClipping)
                            entryBuilder.setItem(itemBuilder.build())
                        }
                        // Entries after the first keep their settings and are only rebuilt through
                        // their builder, so order and count stay the same.
                        newEntries.add(entryBuilder.build())
                        entryIndex++
                    }
                    // Each rebuilt group keeps its original label and entry order.
                    val groupBuilder = GroupBuilder(kindSet)
                    (groupBuilder.entries as ImmutableList.Builder<Any?>).addAll(newEntries)
                    groupBuilder.label = group.label
                    groups.add(groupBuilder.build())
                    groupIndex++
                    entryIndex = 0
                }
                requestBuilder.setGroups(groups)
                requestBuilder.build()
                val task = controller.task!!
                // The task is expected to be in status 1 when it is checked, and it is then moved
                // to status 2.
                Checks.state(task.status == 1)
                task.status = 2
                throw NullPointerException()
            }
            4 -> {
                // getSystemService may return null, so the holder can end up null. The condition
                // variable is opened only after the field is assigned, so any thread waiting on it
                // sees the assignment once it wakes.
                AudioManagerHolder.audioManager = (target as Context).getSystemService("audio") as AudioManager?
                (extra as ConditionVariable).open()
            }
            5 -> {
                val h = target as StateHolder
                val newValue = extra
                // The new value is stored before the comparison, so the holder updates even when
                // nothing changed, but listeners are told only when the value differs. oldValue!!
                // throws if no previous value was stored.
                val oldValue = h.value
                h.value = newValue
                if (oldValue!! != newValue) {
                    val listener = h.owner as PlayerComponentListener
                    oldValue as Int
                    val sessionId = newValue as Int
                    val player = listener.player
                    // The thread check runs before any renderer message is sent. Then two renderer
                    // messages carry the new session id, and after them listeners receive event 21
                    // with an AudioSessionEvent.
                    player.checkThread()
                    player.sendRendererMessage(sessionId, 1, 10)
                    player.sendRendererMessage(sessionId, 2, 10)
                    val event = AudioSessionEvent(sessionId)
                    player.listeners.send(21, event)
                }
            }
            6 -> {
                val h = target as NetworkMonitor
                val f = IntentFilter()
                f.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                // The receiver is created with the monitor and registered on the Context from
                // extra for connectivity-change broadcasts.
                val receiver = NetworkReceiver(h, 0)
                (extra as Context).registerReceiver(receiver, f)
            }
            7 -> {
                val m = (target as NetworkReceiver).owner as NetworkMonitor
                val context = extra as Context
                val cm = context.getSystemService("connectivity") as ConnectivityManager?
                // Maps the active network to a network type code.
                val type = run {
                    // The code is 0 when there is no ConnectivityManager or when reading the
                    // active network throws SecurityException, and 1 when no network is active or
                    // it is not connected. Otherwise the network type picks the code, and for
                    // types 0, 4 and 5 the subtype decides. For example, type 0 with subtype 13
                    // gives 5, and subtype 20 gives 9 only on API 29 or later, else 0.
                    if (cm == null) {
                        return@run 0
                    }
                    val activeNetworkInfo: NetworkInfo? = try {
                        cm.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@run 0
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        return@run 1
                    }
                    when (activeNetworkInfo.type) {
                        1 -> 2
                        0, 4, 5 -> when (activeNetworkInfo.subtype) {
                            1, 2 -> 3
                            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                            13 -> 5
                            18 -> 2
                            20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                            else -> 6
                        }
                        6 -> 5
                        9 -> 7
                        else -> 8
                    }
                }
                // On API 31 or later, code 5 is not passed on directly. A telephony callback is
                // registered and at once unregistered, and 5 is reported here only if that throws
                // a RuntimeException. Every other code, and code 5 on older APIs, goes straight to
                // updateType.
                if (Build.VERSION.SDK_INT >= 31 && type == 5) {
                    try {
                        val tm = context.getSystemService("phone") as TelephonyManager
                        val cb = NetworkTypeCallback(m)
                        tm.registerTelephonyCallback(m.executor, cb)
                        tm.unregisterTelephonyCallback(cb)
                    } catch (e: RuntimeException) {
                        m.updateType(5)
                    }
                } else {
                    m.updateType(type)
                }
            }
            8 -> {
                val man = (target as LockScheduler).owner as WakeLockManager
                val enabled = extra as AtomicBoolean
                // The flag is checked here before the thread starts and again under the manager's
                // monitor in tag 9, so if it turns false in between, the release is skipped.
                if (enabled.get()) {
                    val t = ActionRunnable(man, enabled, 9)
                    Thread(t, "ExoPlayer:WakeLockManager").start()
                }
            }
            9 -> {
                val h = target as WakeLockManager
                val enabled = extra as AtomicBoolean
                // Holding the manager's monitor serializes this release with other code
                // synchronized on the same object, and a null wake lock is skipped.
                synchronized(h) {
                    if (enabled.get()) {
                        val wakeLock = h.wakeLock as PowerManager.WakeLock?
                        if (wakeLock != null) {
                            wakeLock.release()
                        }
                    }
                }
            }
            10 -> {
                val man = (target as LockScheduler).owner as ActivityLog
                val enabled = extra as AtomicBoolean
                // Works like tag 8, but starts a thread that runs tag 11 for the Wi-Fi lock; the
                // flag is checked again under the owner's monitor there.
                if (enabled.get()) {
                    val t = ActionRunnable(man, enabled, 11)
                    Thread(t, "ExoPlayer:WifiLockManager").start()
                }
            }
            11 -> {
                val h = target as ActivityLog
                val enabled = extra as AtomicBoolean
                synchronized(h) {
                    if (enabled.get()) {
                        val wifiLock = h.wifiLock as WifiManager.WifiLock?
                        if (wifiLock != null) {
                            wifiLock.release()
                        }
                    }
                }
            }
            12 -> {
                val f = extra as LinkTask
                val h = target as LinkSelection
                // Any Exception from the link task goes to the selection's onError instead of
                // escaping the runnable; Errors are not caught.
                try {
                    f.run()
                } catch (e: Exception) {
                    h.onError(e)
                }
            }
            13 -> {
                val h = target as PlayerImpl
                val info = extra as PlaybackInfoUpdate
                // Subtracts this update's acks from the pending count, and the rest of the update
                // is applied only when the count reaches zero. For example, 3 pending minus 2 acks
                // leaves 1 and defers the update, while 3 minus 3 proceeds. A discontinuity is
                // recorded before this check, so it is kept even when the update is deferred.
                h.pendingOperationAcks -= info.operationAcks
                val pendingOps = h.pendingOperationAcks
                if (info.hasDiscontinuity) {
                    h.pendingDiscontinuityReason = info.discontinuityReason
                    h.pendingDiscontinuity = true
                }
                if (pendingOps == 0) {
                    val timeline = (info.playbackInfo as PlaybackSnapshot).timeline
                    // Going from a non-empty timeline to an empty one resets the masking window
                    // index to -1 and the masking position to 0.
                    if (!h.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        h.maskingWindowIndex = -1
                        h.maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // Each child timeline of the playlist timeline is assigned to the source
                        // holder at the same index, so both lists must have the same length.
                        val newTimelines = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                        Checks.state(newTimelines.size == h.mediaSourceHolders.size)
                        for (i in 0 until newTimelines.size) {
                            (h.mediaSourceHolders.get(i) as SourceHolder).timeline = newTimelines.get(i) as Timeline
                        }
                    }
                    // positionChanged ends up false when no discontinuity is pending, when both
                    // timelines are empty, or when the period id and the position both match the
                    // current playback info.
                    var positionChanged = true
                    val positionMs: Long
                    val windowIndex: Int
                    if (h.pendingDiscontinuity) {
                        val snapshot = info.playbackInfo as PlaybackSnapshot
                        val bothEmpty = snapshot.timeline.isEmpty() && h.playbackInfo.timeline.isEmpty()
                        val samePeriod = snapshot.periodId.equals(h.playbackInfo.periodId)
                        val samePosition = snapshot.startPositionUs == h.playbackInfo.positionUs
                        if (bothEmpty || samePeriod && samePosition) {
                            positionChanged = false
                        }
                        if (positionChanged) {
                            windowIndex = h.currentWindowIndex()
                            // For a period that is not an ad in a non-empty timeline, the period
                            // is looked up and its position in the window is added to the start.
                            // In every other case the snapshot's start position is used unchanged.
                            if (!timeline.isEmpty() && !snapshot.periodId.isAd()) {
                                val source = snapshot.periodId
                                val startUs = snapshot.startPositionUs
                                val uid = source.uid
                                val period = h.period
                                timeline.lookupPeriod(uid, period)
                                positionMs = startUs + period.positionInWindowUs
                            } else {
                                positionMs = snapshot.startPositionUs
                            }
                        } else {
                            // When the position did not change, the same large negative constant
                            // and window index -1 are passed instead of a real position.
                            positionMs = -9223372036854775807L
                            windowIndex = -1
                        }
                    } else {
                        positionMs = -9223372036854775807L
                        windowIndex = -1
                        positionChanged = false
                    }
                    // The pending flag is cleared before the update is applied, while the stored
                    // discontinuity reason is passed on and not reset.
                    h.pendingDiscontinuity = false
                    h.updatePlaybackInfo(info.playbackInfo as PlaybackSnapshot, 1, positionChanged, h.pendingDiscontinuityReason, positionMs, windowIndex)
                }
            }
            14 -> {
                val m = extra as PlayerMessage
                target as PlayerInternal
                try {
                    // A canceled message is dropped without calling its target. Otherwise
                    // markProcessed(true) runs in finally, so the message is marked processed even
                    // when handleMessage throws.
                    if (m.isCanceled) return
                    try {
                        m.target!!.handleMessage(m.type, m.payload)
                    } finally {
                        m.markProcessed(true)
                    }
                    return
                } catch (e: ExoPlaybackException) {
                    // An ExoPlaybackException is logged and then rethrown wrapped in an unchecked exception.
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            // Tags 15 to 19 each forward one kind of media metrics event to the tracker's session,
            // one event type per tag.
            15 -> {
                val e = extra as TrackChangeEvent
                (target as PlaybackMetricsTracker).session.reportTrackChangeEvent(e)
            }
            16 -> {
                val e = extra as NetworkEvent
                (target as PlaybackMetricsTracker).session.reportNetworkEvent(e)
            }
            17 -> {
                val e = extra as PlaybackErrorEvent
                (target as PlaybackMetricsTracker).session.reportPlaybackErrorEvent(e)
            }
            18 -> {
                val e = extra as PlaybackMetrics
                (target as PlaybackMetricsTracker).session.reportPlaybackMetrics(e)
            }
            19 -> {
                val e = extra as PlaybackStateEvent
                (target as PlaybackMetricsTracker).session.reportPlaybackStateEvent(e)
            }
            20 -> {
                (target as Consumer<Any?>).accept(extra)
            }
            21 -> {
                (target as SourceLoader).onLoaded(extra as LoadResult)
            }
            22 -> {
                CaptureBridge.dispatch(target as CaptureSession, extra as LongSparseArray<*>)
            }
            23 -> {
                TransactionExecutor.a(target as java.lang.Runnable, extra as TransactionExecutor)
            }
            24 -> {
                val h = target as MainActivity
                val r = extra as OnBackPressedDispatcher
                BaseActivity.counter
                // A ResultDispatch that wraps the dispatcher and the activity is queued on the
                // activity's run queue instead of being run now.
                val cb = ResultDispatch(r, h)
                h.runQueue.enqueue(cb)
            }
            25 -> {
                val h = target as SessionManager
                val e = extra as WorkGenerationalId
                // Iterating while holding the manager's lock keeps code that locks the same object
                // from changing the listener list during the loop. Every listener receives the id
                // with false.
                synchronized(h.lock) {
                    for (l in h.listeners as ArrayList<ExecutionListener>) {
                        l.onChanged(e, false)
                    }
                }
            }
            26 -> {
                (target as TimeoutScheduler).launcher.stop(extra as StartStopToken, 3)
            }
            27 -> {
                (target as FontHolder).onFontLoaded(extra as Typeface)
            }
            28 -> {
                // currentState is read again for each listener, so each one gets the tracker's
                // state at the moment it is called.
                val iterator = (target as List<*>).iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as ConstraintListener<Any?>).onStateChanged((extra as ConstraintTracker<*>).currentState)
                }
            }
            else -> {
                // Fallback for every tag not listed above: cancels work using the string form of
                // the UUID.
                val idStr = (extra as UUID).toString()
                CancelHelper.cancelById(target as WorkManagerImpl, idStr)
            }
        }
    }
}
