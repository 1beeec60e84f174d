// Stands for Media3's Timeline.Period under the obfuscated name L1.V_2: c = windowIndex.
package L1;

import androidx.media3.common.Timeline;

public final class V_2 {
    public final Timeline.Period period = new Timeline.Period();
    public int c;
}
