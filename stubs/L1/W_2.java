// Stands for Media3's Timeline.Window under the obfuscated name L1.W_2: c = mediaItem (its b =
// localConfiguration), l = durationUs, j = isPlaceholder, h = isDynamic, a() = isLive().
package L1;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

public final class W_2 {
    public final Timeline.Window window = new Timeline.Window();
    public Item c;
    public long l;
    public boolean j;
    public boolean h;

    public boolean a() {
        return window.isLive();
    }

    /** Takes the values of [window] after a Timeline has filled it. */
    void update() {
        c = new Item(window.mediaItem);
        l = window.durationUs;
        j = window.isPlaceholder;
        h = window.isDynamic;
    }

    /** A MediaItem: b = its localConfiguration. */
    public static final class Item {
        public final B_2 b;

        Item(MediaItem item) {
            this.b = item.localConfiguration == null ? null : new B_2(item.localConfiguration);
        }
    }
}
