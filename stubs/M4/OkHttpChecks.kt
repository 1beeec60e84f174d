// OkHttp's internal utilities (okhttp3.internal) under their obfuscated names: c_2.b =
// Util.closeQuietly.
package M4

import okhttp3.internal.closeQuietly
import java.io.Closeable

object c_2 {
    @JvmStatic
    fun b(closeable: Closeable) = closeable.closeQuietly()
}
