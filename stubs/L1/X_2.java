// Stands for Media3's Timeline under the obfuscated name L1.X_2: b = getIndexOfPeriod,
// f = getPeriod, n = getWindow.
package L1;

import androidx.media3.common.Timeline;

public final class X_2 {
    public final Timeline timeline;

    public X_2(Timeline timeline) {
        this.timeline = timeline;
    }

    public int b(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    public V_2 f(int periodIndex, V_2 period, boolean setIds) {
        timeline.getPeriod(periodIndex, period.period, setIds);
        period.c = period.period.windowIndex;
        return period;
    }

    public W_2 n(int windowIndex, W_2 window) {
        timeline.getWindow(windowIndex, window.window);
        window.update();
        return window;
    }
}
