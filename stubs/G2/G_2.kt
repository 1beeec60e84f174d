// Stands for the stream-extractor library's HTTP response (not served), as the downloader builds it.
package G2

class G_2(
    @JvmField val responseCode: Int,
    @JvmField val responseMessage: String?,
    @JvmField val responseHeaders: Map<String, List<String>>,
    @JvmField val responseBody: String?,
    @JvmField val latestUrl: String,
)
