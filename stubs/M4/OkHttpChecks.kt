// OkHttp's argument checks (okhttp3.internal), as the app's page downloader calls them.
package M4

import java.util.concurrent.TimeUnit

object c_2 {
    @JvmStatic
    fun a(arrayLength: Int, offset: Int, count: Int) =
        okhttp3.internal.checkOffsetAndCount(arrayLength.toLong(), offset.toLong(), count.toLong())
}

object e_2 {
    /** The timeout in milliseconds. */
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int = okhttp3.internal.checkDuration("timeout", duration, unit)
}
