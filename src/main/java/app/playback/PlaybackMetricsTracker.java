/*
 * Collects playback metrics for one Android PlaybackSession and hands each report to an executor,
 * wrapped in an ActionRunnable. Track changes become TrackChangeEvents at once, while per-session
 * figures accumulate in metricsBuilder and two HashMaps until finishSession builds and sends a
 * PlaybackMetrics. updateStateFromTimeline fills in stream type, duration and playback type, and
 * onSessionRemoved finishes the current session when its id matches. SessionState is shared, is
 * read under its own lock and has this tracker as its listener.
 */
package app.playback;

import L1.N_2;
import L1.V_2;
import L1.W_2;
import L1.X_2;
import L1.q_2;

import O1.J_2;

import X1.B_2;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import android.util.Pair;

import app.metrics.TrackEventHelper;
import app.download.ActionRunnable;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class PlaybackMetricsTracker {

    public final Context appContext;
    public String currentSessionId;
    public int audioUnderruns;
    public int errorCode;
    public final SessionState sessionState;
    public int videoFrames;
    /**
     * Set by updateStateFromTimeline and reportTrackChange; finishSession builds and sends metrics
     * only while it is true, then resets it.
     */
    public boolean isPlaying;
    public j3.c_2 videoFormat;
    public q_2 pendingVideoChange;
    public j3.c_2 audioFormat;
    public q_2 pendingAudioChange;
    /**
     * Both maps are keyed by session id and read in finishSession: the value in bytesReadByTime
     * becomes the network transfer duration and the value in bandwidthByTime becomes the
     * bytes-read figure. onSessionRemoved drops both entries.
     */
    public final HashMap bytesReadByTime;
    public final HashMap bandwidthByTime;
    public N_2 playbackState;
    public int streamSourceCode;
    public PlaybackMetrics.Builder metricsBuilder;
    public final V_2 period;
    public final Executor executor;
    public boolean isRebuffering;
    public final PlaybackSession playbackSession;
    /**
     * SystemClock.elapsedRealtime at construction; reportTrackChange subtracts it from event
     * times.
     */
    public final long startTimeMillis;
    public int playbackTypeCode;
    public j3.c_2 textFormat;
    public q_2 pendingTextChange;
    public final W_2 window;
    public boolean isSeeking;

    public PlaybackMetricsTracker(Context context, PlaybackSession playbackSession) {
        this.appContext = context.getApplicationContext();
        this.playbackSession = playbackSession;
        this.executor = O1.a_2.t();
        this.window = new W_2();
        this.period = new V_2();
        this.bandwidthByTime = new HashMap();
        this.bytesReadByTime = new HashMap();
        this.startTimeMillis = SystemClock.elapsedRealtime();
        this.videoFrames = 0;
        this.audioUnderruns = 0;
        this.sessionState = new SessionState();
        SessionState state = this.sessionState;
        state.listener = this;
    }

    /**
     * Returns true only for a non-null format whose n field equals the id SessionState holds now;
     * that id is read under the SessionState lock, so the latest value written under that lock is
     * seen.
     */
    public final boolean isSessionActive(j3.c_2 format) {
        if (format != null) {
            String activeSessionId = (String) format.n;
            String currentSessionId;
            synchronized (sessionState) {
                currentSessionId = sessionState.currentSessionId;
            }
            if (activeSessionId.equals(currentSessionId)) {
                return true;
            }
        }
        return false;
    }

    public final void finishSession() {
        PlaybackMetrics.Builder builder = metricsBuilder;
        // Metrics are built and sent only when a builder exists and playback was marked; otherwise
        // the method just resets the state below.
        if (builder != null && isPlaying) {
            PlaybackMetricsHelper.applyAudioUnderrunCount(builder, streamSourceCode);
            PlaybackMetricsHelper.clearVideoFramesDropped(metricsBuilder);
            PlaybackMetricsHelper.clearVideoFramesPlayed(metricsBuilder);

            Long bytesRead = (Long) bytesReadByTime.get(currentSessionId);
            long transferMillis = bytesRead == null ? 0L : bytesRead;
            PlaybackMetricsHelper.applyNetworkTransferDurationMillis(metricsBuilder, transferMillis);

            Long networkBytes = (Long) bandwidthByTime.get(currentSessionId);
            long bytesValue = networkBytes == null ? 0L : networkBytes;
            PlaybackMetricsHelper.applyNetworkBytesRead(metricsBuilder, bytesValue);

            // Stream source is 1 only when more than 0 bytes were recorded for the session; no
            // entry or 0 gives 0.
            boolean hasStream = networkBytes != null && networkBytes > 0L;
            PlaybackMetricsHelper.applyStreamSource(metricsBuilder, hasStream ? 1 : 0);

            PlaybackMetrics metrics = metricsBuilder.build();
            ActionRunnable runnable = new ActionRunnable(this, metrics, 18);
            executor.execute(runnable);
        }

        // Runs whether or not anything was sent, so a later session starts with no builder, no id
        // and no pending track changes.
        metricsBuilder = null;
        currentSessionId = null;
        streamSourceCode = 0;
        pendingVideoChange = null;
        pendingAudioChange = null;
        pendingTextChange = null;
        isPlaying = false;
    }

    public final void updateStateFromTimeline(X_2 timeline, B_2 mediaPeriodId) {
        PlaybackMetrics.Builder builder = metricsBuilder;
        // Nothing is set when there is no media period id or the timeline does not contain its
        // period (index -1).
        if (mediaPeriodId == null) return;
        Object mediaPeriod = mediaPeriodId.a;
        int index = timeline.b(mediaPeriod);
        if (index == -1) return;

        V_2 period = this.period;
        timeline.f(index, period, false);

        int windowIdx = period.c;
        W_2 window = this.window;
        timeline.n(windowIdx, window);

        L1.B_2 m = window.c.b;
        int streamType = 0;
        if (m != null) {
            int uriType = J_2.s(m.a, m.b);
            // Maps the code from J_2.s to the stream type: 0 gives 3, 1 gives 5, 2 gives 4 and any
            // other code gives 1, while a window without that media information keeps 0.
            streamType = uriType != 0 ? (uriType != 1 ? (uriType != 2 ? 1 : 4) : 5) : 3;
        }
        PlaybackMetricsHelper.applyStreamType(builder, streamType);

        // Duration is written only when the window length is not the sentinel -9223372036854775807
        // and none of window.j, window.h or window.a() holds; J_2.J converts the length before it
        // is applied.
        if (window.l != -9223372036854775807L && !window.j && !window.h && !window.a()) {
            long durationMs = J_2.J(window.l);
            PlaybackMetricsHelper.applyMediaDurationMillis(builder, durationMs);
        }

        int playbackType = !window.a() ? 1 : 2;
        PlaybackMetricsHelper.applyPlaybackType(builder, playbackType);

        isPlaying = true;
    }

    public final void onSessionRemoved(PlaybackEvent eventTime, String sessionId) {
        B_2 mediaPeriodId = eventTime.mediaPeriodId;
        // The current session is finished only when the event has no media period id, or its b()
        // check is false, and the removed id is the current one; the map entries are removed in
        // every case.
        if ((mediaPeriodId == null || !mediaPeriodId.b()) && sessionId.equals(currentSessionId)) {
            finishSession();
        }
        bytesReadByTime.remove(sessionId);
        bandwidthByTime.remove(sessionId);
    }

    public final void reportTrackChange(int trackType, long timeMillis, q_2 format) {
        TrackChangeEvent.Builder builder = PlaybackMetricsHelper.newTrackChangeEventBuilder(trackType);
        // Time is measured from tracker creation: with startTimeMillis 10,000 and timeMillis
        // 12,500 the event records 2,500.
        TrackChangeEvent.Builder timeBuilder = builder.setTimeSinceCreatedMillis(timeMillis - startTimeMillis);
        TrackChangeEvent event;
        if (format != null) {
            MiscBuilderHelper.applyTrackStateActive(timeBuilder);
            TrackEventHelper.applyTrackChangeReason(timeBuilder, 2);
            String sampleMimeType = format.m;
            if (sampleMimeType != null) {
                TrackEventHelper.applySampleMimeType(timeBuilder, sampleMimeType);
            }
            String codecs = format.n;
            if (codecs != null) {
                TrackEventHelper.applyCodecs(timeBuilder, codecs);
            }
            String label = format.k;
            if (label != null) {
                TrackEventHelper.applyLabel(timeBuilder, label);
            }
            int bitrate = format.j;
            // Each numeric field uses -1 (-1.0f for frame rate) as unset and is skipped in that
            // case, leaving the builder's default.
            if (bitrate != -1) {
                TrackEventHelper.applyBitrate(timeBuilder, bitrate);
            }
            int width = format.u;
            if (width != -1) {
                TrackEventHelper.applyWidth(timeBuilder, width);
            }
            int height = format.v;
            if (height != -1) {
                TrackEventHelper.applyHeight(timeBuilder, height);
            }
            int channels = format.F;
            if (channels != -1) {
                TrackEventHelper.applyChannelCount(timeBuilder, channels);
            }
            int sampleRate = format.G;
            if (sampleRate != -1) {
                PlaybackMetricsHelper.applyAudioSampleRate(timeBuilder, sampleRate);
            }
            String tag = format.d;
            if (tag != null) {
                String separator = J_2.a_3;
                // The tag is split on every hyphen with limit -1: "en-US" gives language "en" and
                // region "US", "en" gives only the language, and "zh-Hant-TW" keeps just "zh" and
                // "Hant".
                String[] split = tag.split("-", -1);
                Pair pair = Pair.create(split[0], split.length >= 2 ? split[1] : null);
                PlaybackMetricsHelper.applyLanguage(timeBuilder, (String) pair.first);
                Object extra = pair.second;
                if (extra != null) {
                    MiscBuilderHelper.applyLanguageRegion(timeBuilder, (String) extra);
                }
            }
            float frameRate = format.y;
            if (frameRate != -1.0f) {
                MiscBuilderHelper.applyVideoFrameRate(timeBuilder, frameRate);
            }
        } else {
            // A null format reports the track as off, with none of the format fields.
            MiscBuilderHelper.applyTrackStateInactive(timeBuilder);
        }
        isPlaying = true;
        event = timeBuilder.build();
        ActionRunnable runnable = new ActionRunnable(this, event, 15);
        executor.execute(runnable);
    }
}
