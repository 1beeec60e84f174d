/*
 * Wraps the android.media.metrics builders used for playback reporting. Static factories create
 * PlaybackMetrics, NetworkEvent, PlaybackErrorEvent, PlaybackStateEvent and TrackChangeEvent
 * builders, and each setter forwards one value to a builder passed in. PlaybackMetricsTracker
 * creates a metrics builder here, fills it through these setters when a session ends and then
 * builds it itself; nothing is kept between calls.
 */
package app.playback;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * Abstract with only static members, so it serves as a namespace rather than an object.
 */
public abstract class PlaybackMetricsHelper {

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long value) {
        builder.setNetworkBytesRead(value);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int value) {
        builder.setStreamType(value);
    }

    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int value) {
        builder.setPlaybackType(value);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The track type is fixed here because the TrackChangeEvent.Builder constructor requires it;
     * every other field is set afterwards.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    public static void clearVideoFramesDropped(PlaybackMetrics.Builder builder) {
        // Writes an explicit 0 instead of leaving the field unset, so the built metrics report
        // zero dropped frames; clearVideoFramesPlayed does the same for played frames.
        builder.setVideoFramesDropped(0);
    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int value) {
        builder.setAudioUnderrunCount(value);
    }

    public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int value) {
        builder.setAudioSampleRate(value);
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String value) {
        builder.setLanguage(value);
    }

    public static void clearVideoFramesPlayed(PlaybackMetrics.Builder builder) {
        builder.setVideoFramesPlayed(0);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int value) {
        builder.setStreamSource(value);
    }
}
