/*
 * Pairs a playback session's string id with a CompatHolder that carries
 * LogSessionId.LOG_SESSION_ID_NONE on API 31 and above.
 */
package app.playback;

import app.util.CompatHolder;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class PlaybackSessionId {
    public static final PlaybackSessionId PRELOAD;

    static {
        // Static blocks run in source order, so this empty-id instance is created and discarded
        // before PRELOAD is assigned.
        new PlaybackSessionId("");
    }

    public final String id;
    public final CompatHolder logSessionId;

    static {
        PRELOAD = new PlaybackSessionId("preload");
    }

    public PlaybackSessionId(String id) {
        this.id = id;
        CompatHolder holder = null;
        // Below API 31 logSessionId stays null, since LogSessionId exists only from that level.
        if (Build.VERSION.SDK_INT >= 31) {
            CompatHolder logHolder = new CompatHolder(1, false);
            LogSessionId sessionId = LogSessionId.LOG_SESSION_ID_NONE;
            logHolder.value = sessionId;
            holder = logHolder;
        }
        this.logSessionId = holder;
    }
}
