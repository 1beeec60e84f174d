// Stands for the stream-extractor library's video-site service (not served): recognises the site's
// links by its real hosts, fetches the watch page through the app's downloader (PageDownloader) and
// parses the streams that the page's player response lists. The system property
// "link2audio.videosite.url" points the site's base address elsewhere (a local stand-in).
package G5

import a3.C_2
import app.session.PageDownloader
import com.grack.nanojson.JsonArray
import com.grack.nanojson.JsonObject
import com.grack.nanojson.JsonParser
import java.net.URI
import java.net.URL
import java.net.URLDecoder

object VideoSiteService {
    private val hosts = setOf("youtube.com", "www.youtube.com", "m.youtube.com", "music.youtube.com", "youtu.be")

    val baseUrl: String get() = System.getProperty("link2audio.videosite.url", "https://www.youtube.com").trimEnd('/')

    fun recognises(url: String): Boolean =
        runCatching { URI(url.trim()).host?.lowercase() in hosts }.getOrDefault(false)

    /** The factory of stream link handlers. */
    fun e(): VideoSiteLinkHandlerFactory = VideoSiteLinkHandlerFactory

    /** The stream extractor of a link, fetching through the registered downloader. */
    fun d(linkHandler: VideoSiteLinkHandler): VideoSiteStreamExtractor =
        VideoSiteStreamExtractor(linkHandler, C_2.m ?: throw IllegalStateException("The extractor has no downloader."))
}

class VideoSiteLinkHandler(@JvmField val url: String, @JvmField val id: String) {
    val watchUrl: String get() = "${VideoSiteService.baseUrl}/watch?v=$id"
}

object VideoSiteLinkHandlerFactory {
    private val idPattern = Regex("[A-Za-z0-9_-]+")

    /** The handler of a watch, short, embed or youtu.be link; a link without a video id throws. */
    fun n(url: String): VideoSiteLinkHandler {
        val uri = URI(url.trim())
        val segments = uri.rawPath.orEmpty().split('/').filter { it.isNotEmpty() }
        val query = uri.rawQuery.orEmpty().split('&').mapNotNull {
            val pair = it.split('=', limit = 2)
            if (pair.size == 2) pair[0] to URLDecoder.decode(pair[1], "UTF-8") else null
        }.toMap()
        val id = when {
            uri.host.equals("youtu.be", true) -> segments.firstOrNull()
            query["v"] != null -> query["v"]
            segments.size >= 2 && segments[0] in setOf("shorts", "embed", "live", "v") -> segments[1]
            else -> null
        }
        if (id == null || !idPattern.matches(id)) throw n5.d_2("Not a stream url: $url")
        return VideoSiteLinkHandler(url, id)
    }
}

class VideoSiteStreamExtractor(@JvmField val linkHandler: VideoSiteLinkHandler, @JvmField val d: PageDownloader) {
    /** Whether the page was fetched. */
    @JvmField var c = false
    internal var player = JsonObject()

    /** Fetches the watch page and reads its player response. */
    fun S(downloader: PageDownloader) {
        val page = downloader.get(linkHandler.watchUrl)
        if (page.responseCode !in 200..299) throw n5.d_2("HTTP ${page.responseCode} for ${page.latestUrl}")
        val body = page.responseBody.orEmpty()
        val start = body.indexOf(PLAYER_MARK)
        if (start < 0) throw n5.d_2("The watch page holds no player response.")
        val json = body.substring(start + PLAYER_MARK.length).substringBefore(";</script>")
        player = JsonParser.`object`().from(json)
    }

    /** The reason the page gives when the video cannot be played, else null. */
    fun h(): String? {
        val status = player.getObject("playabilityStatus", JsonObject())
        return if (status.getString("status", "OK") == "OK") null else status.getString("reason", null)
    }

    companion object {
        private const val PLAYER_MARK = "ytInitialPlayerResponse = "
    }
}

/** A stream: m = URL, l = format, n = whether m is a URL. */
open class Stream(@JvmField val m: String, @JvmField val l: k5.e_2?, @JvmField val n: Boolean)

/** An audio stream. */
class b_2(content: String, format: k5.e_2?) : Stream(content, format, true)

/** A video stream; q = whether it is video only. */
class n_2(content: String, format: k5.e_2?, @JvmField val q: Boolean) : Stream(content, format, true)

/** The stream info: p = title, s = video streams with audio, t = audio streams. */
class h_2(@JvmField val id: String, @JvmField val url: String, @JvmField val p: String?) {
    @JvmField var s: List<n_2> = emptyList()
    @JvmField var t: List<b_2> = emptyList()
    @JvmField var uploader: String? = null
    @JvmField var durationSeconds: Long = -1

    companion object {
        /** The info with the id and title; a page that says the video cannot be played throws. */
        @JvmStatic
        fun b(extractor: VideoSiteStreamExtractor): h_2 {
            if (extractor.h() != null) throw n5.d_2("The video is not playable.")
            val details = extractor.player.getObject("videoDetails", JsonObject())
            return h_2(extractor.linkHandler.id, extractor.linkHandler.url, details.getString("title", null))
        }

        /** The streams: progressive formats as video with audio, adaptive audio formats as audio. */
        @JvmStatic
        fun d(info: h_2, extractor: VideoSiteStreamExtractor) {
            val data = extractor.player.getObject("streamingData", JsonObject())
            val page = URL(extractor.linkHandler.watchUrl)
            fun JsonArray.formats() = filterIsInstance<JsonObject>().map { format ->
                URL(page, format.getString("url", "")).toString() to format.getString("mimeType", "")
            }
            info.s = data.getArray("formats", JsonArray()).formats().filter { it.second.startsWith("video/") }
                .map { (url, mime) -> n_2(url, k5.e_2.ofMimeType(mime), false) }
            info.t = data.getArray("adaptiveFormats", JsonArray()).formats().filter { it.second.startsWith("audio/") }
                .map { (url, mime) -> b_2(url, k5.e_2.ofMimeType(mime)) }
        }

        /** The optional data: uploader and duration. */
        @JvmStatic
        fun c(info: h_2, extractor: VideoSiteStreamExtractor) {
            val details = extractor.player.getObject("videoDetails", JsonObject())
            info.uploader = details.getString("author", null)
            info.durationSeconds = details.getString("lengthSeconds", "")?.toLongOrNull() ?: -1
        }
    }
}
