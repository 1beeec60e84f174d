// OkHttp's internal utilities (okhttp3.internal), as the app's page downloader and the merged HTTP/2
// reader loop call them: argument checks, and c_2.b = Util.closeQuietly.
package M4

import okhttp3.internal.closeQuietly
import java.io.Closeable
import java.util.concurrent.TimeUnit

object c_2 {
    @JvmStatic
    fun a(arrayLength: Int, offset: Int, count: Int) =
        okhttp3.internal.checkOffsetAndCount(arrayLength.toLong(), offset.toLong(), count.toLong())

    @JvmStatic
    fun b(closeable: Closeable) = closeable.closeQuietly()
}

object e_2 {
    /** The timeout in milliseconds. */
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int = okhttp3.internal.checkDuration("timeout", duration, unit)
}
