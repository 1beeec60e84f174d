// OkHttp's Util.closeQuietly under its obfuscated name.
package M4;

import java.io.Closeable;
import okhttp3.internal.Util;

public final class c_2 {
    private c_2() {}

    public static void b(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
