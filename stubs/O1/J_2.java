// Stands for static members of Media3's Util under the obfuscated name O1.J_2.
package O1;

import android.net.Uri;
import androidx.media3.common.util.Util;

public final class J_2 {
    private J_2() {}

    /** A static String of Util; the callers only read it. */
    public static final String a_3 = Util.DEVICE_DEBUG_INFO;

    /** Util.msToUs. */
    public static long x(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /** Util.usToMs. */
    public static long J(long timeUs) {
        return Util.usToMs(timeUs);
    }

    /** Util.inferContentTypeForUriAndMimeType. */
    public static int s(Uri uri, String mimeType) {
        return Util.inferContentTypeForUriAndMimeType(uri, mimeType);
    }
}
