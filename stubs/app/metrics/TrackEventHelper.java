// Stands for the R8 outlines of android.media.metrics.TrackChangeEvent.Builder setters under the
// names of app.metrics.TrackEventHelper. PlaybackMetricsTracker hands applySampleMimeType,
// applyCodecs and applyLabel a Format's containerMimeType, sampleMimeType and codecs: the
// builder's setters for those three values.
package app.metrics;

import android.media.metrics.TrackChangeEvent;

public final class TrackEventHelper {
    private TrackEventHelper() {}

    public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void applySampleMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }

    public static void applyCodecs(TrackChangeEvent.Builder builder, String sampleMimeType) {
        builder.setSampleMimeType(sampleMimeType);
    }

    public static void applyLabel(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void applyWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void applyHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void applyChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }
}
