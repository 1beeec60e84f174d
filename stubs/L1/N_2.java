// Stands for Media3's PlaybackException under the obfuscated name L1.N_2.
package L1;

import androidx.media3.common.PlaybackException;

public final class N_2 {
    public final PlaybackException error;

    public N_2(PlaybackException error) {
        this.error = error;
    }
}
