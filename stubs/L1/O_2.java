// Stands for Media3's PlaybackParameters under the obfuscated name L1.O_2: speed (a) and the
// microseconds of media per millisecond of playout (c), which the library keeps private.
package L1;

import androidx.media3.common.PlaybackParameters;

public final class O_2 {
    public static final O_2 d = new O_2(PlaybackParameters.DEFAULT);

    public final float a;
    public final int c;

    public O_2(PlaybackParameters parameters) {
        this.a = parameters.speed;
        this.c = Math.round(parameters.speed * 1000f);
    }
}
