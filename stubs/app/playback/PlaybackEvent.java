// Stands for Media3's AnalyticsListener.EventTime under the name app.playback.PlaybackEvent.
package app.playback;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PlaybackEvent {
    public final X1.B_2 mediaPeriodId;

    public PlaybackEvent(AnalyticsListener.EventTime eventTime) {
        this.mediaPeriodId = eventTime.mediaPeriodId == null ? null : new X1.B_2(eventTime.mediaPeriodId);
    }
}
