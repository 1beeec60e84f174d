// Stands for Media3's MediaSource.MediaPeriodId under the obfuscated name X1.B_2: a = periodUid,
// b() = isAd().
package X1;

import androidx.media3.exoplayer.source.MediaSource;

public final class B_2 {
    public final MediaSource.MediaPeriodId id;
    public final Object a;

    public B_2(MediaSource.MediaPeriodId id) {
        this.id = id;
        this.a = id.periodUid;
    }

    public boolean b() {
        return id.isAd();
    }
}
