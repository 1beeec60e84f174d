// Stands for Media3's MediaItem.LocalConfiguration under the obfuscated name L1.B_2: a = uri,
// b = mimeType.
package L1;

import android.net.Uri;
import androidx.media3.common.MediaItem;

public final class B_2 {
    public final Uri a;
    public final String b;

    public B_2(MediaItem.LocalConfiguration configuration) {
        this.a = configuration.uri;
        this.b = configuration.mimeType;
    }
}
