/*
 * Turns a user-supplied URL into a directly downloadable audio or video URL, doing all network
 * work on the IO dispatcher. It tries cheap checks first: the path's file extension, then a HEAD
 * probe, then a one-byte ranged GET. Next it fetches the page with Jsoup and accepts the response
 * itself if its MIME type is media. Otherwise it gathers candidate URLs from meta tags, media
 * elements, anchors and JSON-LD, then probes them in discovery order. The first probe that
 * succeeds wins and its strategy label records which step found it; if none succeeds, an
 * IllegalStateException is thrown.
 */
package app.resolver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import textinput.ActivityLog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale

class MediaResolver2 internal constructor(
    private val logger: ActivityLog,
) : MediaResolver {
    /**
     * The input is trimmed before use, and the blocking HTTP calls run on Dispatchers.IO, so the
     * caller's thread is not held.
     */
    override suspend fun resolve(request: ResolveRequest): ResolvedMedia =
        withContext(Dispatchers.IO) { resolveMedia(request.inputUrl.trim()) }

    private fun resolveMedia(inputUrl: String): ResolvedMedia {
        if (MediaUtils.isDirectMediaUrl(URL(inputUrl).path)) {
            return ResolvedMedia(inputUrl, strategy = "direct-extension")
        }

        probeUrl(inputUrl, referer = null, method = "HEAD", allowRangeRequest = false)?.let {
            return it.copy(strategy = "direct-probe")
        }

        // This runs only when the HEAD probe returned null. It repeats the probe as a GET that
        // asks for just the first byte.
        probeUrl(inputUrl, referer = null, method = "GET", allowRangeRequest = true)?.let {
            return it.copy(strategy = "direct-probe")
        }

        // Redirects are followed, so url() below is the final address. HTTP error pages are still
        // returned for inspection, and only the first 512 KiB (524288 bytes) of the body is read.
        val htmlResponse = Jsoup.connect(inputUrl)
            .userAgent("Mozilla/5.0 (Linux; Android 15; Link2Audio) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Mobile Safari/537.36")
            .referrer(inputUrl)
            .timeout(20000)
            .followRedirects(true)
            .ignoreHttpErrors(true)
            .maxBodySize(512 * 1024)
            .execute()

        val responseUrl = htmlResponse.url().toString()
        val responseMime = normalizeMimeType(htmlResponse.contentType())
        // The page request itself may land on a media file, for example through a redirect. In
        // that case the input URL becomes the referer.
        if (MediaUtils.isMediaResponse(responseMime, responseUrl)) {
            return ResolvedMedia(
                downloadUrl = responseUrl,
                referer = inputUrl,
                fileNameHint = extractFileName(htmlResponse.header("Content-Disposition")),
                mimeTypeHint = responseMime.ifBlank { null },
                strategy = "response-media",
            )
        }

        val document = htmlResponse.parse()
        // The map is keyed by absolute URL and keeps insertion order. The first selector that
        // finds a URL keeps its strategy, and probing follows the order of meta tags, media src,
        // source elements, anchors, then JSON-LD.
        val candidates = linkedMapOf<String, ResolveCandidate>()

        val metaCandidates = listOf(
            "meta[property=og:video]" to "og-video",
            "meta[property=og:video:url]" to "og-video-url",
            "meta[property=og:video:secure_url]" to "og-video-secure",
            "meta[property=og:audio]" to "og-audio",
            "meta[property=og:audio:url]" to "og-audio-url",
            "meta[name=twitter:player:stream]" to "twitter-stream",
            "meta[property=twitter:player:stream]" to "twitter-stream",
            "meta[itemprop=contentUrl]" to "content-url",
        )
        metaCandidates.forEach { (selector, strategy) ->
            document.select(selector).forEach { element ->
                candidates.addCandidate(responseUrl, element.attr("content"), strategy)
            }
        }

        document.select("video[src], audio[src]").forEach { element ->
            candidates.addCandidate(responseUrl, element.attr("src"), "media-tag")
        }
        document.select("video source[src], audio source[src]").forEach { element ->
            candidates.addCandidate(responseUrl, element.attr("src"), "media-source")
        }

        document.select("a[href]").forEach { anchor ->
            val href = anchor.attr("href")
            // The raw href is tested, so a relative link such as "clip.mp4" qualifies;
            // addCandidate resolves it afterwards.
            if (MediaUtils.isDirectMediaUrl(href)) {
                candidates.addCandidate(responseUrl, href, "direct-anchor")
            }
        }

        // JSON-LD is scanned with a regex rather than parsed, so only absolute http(s) contentUrl
        // strings are picked up.
        document.select("script[type=application/ld+json]").forEach { script ->
            ldJsonContentUrlRegex.findAll(script.data()).forEach { match ->
                candidates.addCandidate(responseUrl, match.groupValues[1], "json-ld-content-url")
            }
        }

        val viableCandidates = candidates.values.toList()
        // Each candidate costs up to two sequential requests, each with 20-second timeouts, so a
        // page with many candidates can take a long time.
        for (candidate in viableCandidates) {
            val resolved = probeUrl(
                targetUrl = candidate.url,
                referer = candidate.referer,
                method = "HEAD",
                allowRangeRequest = false,
            ) ?: probeUrl(
                targetUrl = candidate.url,
                referer = candidate.referer,
                method = "GET",
                allowRangeRequest = true,
            )

            if (resolved != null) {
                // The probe's own strategy default is replaced by the label of the selector that
                // discovered the URL.
                return resolved.copy(
                    referer = candidate.referer,
                    fileNameHint = resolved.fileNameHint,
                    strategy = candidate.strategy,
                )
            }
        }

        throw IllegalStateException("Nu am găsit o sursă media directă în pagina primită.")
    }

    companion object {
        private fun MutableMap<String, ResolveCandidate>.addCandidate(
            pageUrl: String,
            rawValue: String?,
            strategy: String,
        ) {
            val cleanValue = rawValue?.trim()?.takeIf { it.isNotBlank() && !it.startsWith("data:") && !it.startsWith("blob:") } ?: return
            val resolvedUrl = runCatching { URL(URL(pageUrl), cleanValue).toString() }.getOrNull() ?: return
            val protocol = runCatching { URL(resolvedUrl).protocol.lowercase(Locale.ROOT) }.getOrNull()
            if (protocol !in setOf("http", "https")) {
                return
            }
            // putIfAbsent keeps the earliest strategy for a duplicate URL.
            putIfAbsent(resolvedUrl, ResolveCandidate(resolvedUrl, pageUrl, strategy = strategy))
        }

        /**
         * Strips parameters and case, so "Video/MP4; charset=x" becomes "video/mp4". A null input
         * gives "", which matches no media rule.
         */
        private fun normalizeMimeType(rawMime: String?): String = rawMime
            .orEmpty()
            .substringBefore(';')
            .trim()
            .lowercase(Locale.ROOT)

        /**
         * Order of precedence is the percent-encoded filename* value, then a quoted filename, then
         * an unquoted one. For example, "attachment; filename*=UTF-8''a%20b.mp3" yields "a b.mp3".
         * The declared charset is ignored and the value is always decoded as UTF-8.
         */
        private fun extractFileName(contentDisposition: String?): String? {
            if (contentDisposition.isNullOrBlank()) {
                return null
            }

            val encodedMatch = filenameStarRegex
                .find(contentDisposition)
                ?.groupValues
                ?.getOrNull(2)
            if (!encodedMatch.isNullOrBlank()) {
                return URLDecoder.decode(encodedMatch, StandardCharsets.UTF_8.name())
            }

            val plainMatch = filenameRegex
                .find(contentDisposition)
                ?.groupValues
                ?.getOrNull(1)
            // The unquoted fallback reads up to the next semicolon and strips stray quotes, which
            // covers forms like filename=abc.mp3 or a quote left unclosed.
            return plainMatch?.ifBlank { null } ?: unquotedFilenameRegex
                .find(contentDisposition)
                ?.groupValues
                ?.getOrNull(1)
                ?.trim()
                ?.trim('"')
                ?.ifBlank { null }
        }

        /**
         * Returns null instead of throwing on any exception, on a status outside 200..399, or on a
         * non-media response. The connection is disconnected in every case.
         */
        private fun probeUrl(
            targetUrl: String,
            referer: String?,
            method: String,
            allowRangeRequest: Boolean,
        ): ResolvedMedia? {
            val connection = URL(targetUrl).openConnection() as HttpURLConnection
            try {
                connection.apply {
                    requestMethod = method
                    instanceFollowRedirects = true
                    connectTimeout = 20000
                    readTimeout = 20000
                    setRequestProperty(
                        "User-Agent",
                        "Mozilla/5.0 (Linux; Android 15; Link2Audio) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Mobile Safari/537.36",
                    )
                    setRequestProperty("Accept", "*/*")
                    if (referer != null) {
                        setRequestProperty("Referer", referer)
                    }
                    if (allowRangeRequest) {
                        // Asks the server for only byte 0, so a 206 reply carries one byte rather
                        // than the whole file.
                        setRequestProperty("Range", "bytes=0-0")
                    }
                }

                connection.connect()
                if (connection.responseCode !in 200..299 && connection.responseCode !in 300..399) {
                    return null
                }

                if (allowRangeRequest) {
                    // Failures while reading the single byte are ignored.
                    runCatching {
                        connection.inputStream?.use { input ->
                            input.read(ByteArray(1))
                        }
                    }
                }

                // After redirects are followed, the connection's URL is the final address, and
                // that address becomes the download URL.
                val resolvedUrl = connection.url.toString()
                val contentDisposition = connection.getHeaderField("Content-Disposition")
                val mimeType = normalizeMimeType(connection.contentType)
                val fileNameHint = extractFileName(contentDisposition)
                // The file name hint is preferred over the URL for the extension test. For
                // example, application/octet-stream with a hint of "clip.webm" counts as media.
                if (MediaUtils.isMediaResponse(mimeType, fileNameHint ?: resolvedUrl)) {
                    return ResolvedMedia(
                        downloadUrl = resolvedUrl,
                        referer = referer,
                        fileNameHint = fileNameHint,
                        mimeTypeHint = mimeType.ifBlank { null },
                    )
                }

                return null
            } catch (error: Throwable) {
                return null
            } finally {
                connection.disconnect()
            }
        }

        /**
         * Group 1 is the charset and group 2 is the encoded value that follows the two
         * apostrophes.
         */
        private val filenameStarRegex = Regex("filename\\*\\s*=\\s*([^']*)''([^;]+)", RegexOption.IGNORE_CASE)
        private val filenameRegex = Regex("filename\\s*=\\s*\"([^\"]+)\"", RegexOption.IGNORE_CASE)
        private val unquotedFilenameRegex = Regex("filename\\s*=\\s*([^;]+)", RegexOption.IGNORE_CASE)
        /**
         * The lazy match stops at the first quote, so a value containing an escaped quote is cut
         * short.
         */
        private val ldJsonContentUrlRegex = Regex("\"contentUrl\"\\s*:\\s*\"(https?://.+?)\"", RegexOption.IGNORE_CASE)
    }
}
