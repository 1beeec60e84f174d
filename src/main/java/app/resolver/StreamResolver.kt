/*
 * Resolves a request either by chaining other resolvers or by extracting streams directly, and
 * casts delegate to a different type on each path. The chaining path treats delegate as a list of
 * MediaResolver. The extraction path rejects YouTube playlist links, runs the extractor, then
 * picks the highest-ranked audio or video stream and derives a file name from the title and
 * format. When no audio stream qualifies, it falls back to a video stream and logs through
 * delegate cast to ActivityLog. So the type given as delegate must match the mode and path used.
 */
package app.resolver

import a3.C_2
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import textinput.ActivityLog
import java.util.Locale

/**
 * Mode 0 tries each resolver of the [delegate] list in turn; any other mode extracts
 * the streams itself and logs to the [delegate] activity log.
 */
class StreamResolver(
    internal val delegate: Any,
    private val mode: Int,
) : MediaResolver {
    override suspend fun resolve(request: ResolveRequest): ResolvedMedia {
        when (mode) {
            0 -> {
                var unsupportedFailure: Throwable? = null
                var lastFailure: Throwable? = null

                // A delegate that is not a List fails here with a ClassCastException; the element
                // type is not checked by the cast.
                @Suppress("UNCHECKED_CAST")
                for (resolver in delegate as List<MediaResolver>) {
                    val result = runCatching { resolver.resolve(request) }
                    if (result.isSuccess) {
                        return result.getOrThrow()
                    }
                    val throwable = result.exceptionOrNull()
                    if (throwable != null) {
                        if (throwable is UnsupportedServiceException) {
                            if (unsupportedFailure == null) {
                                unsupportedFailure = throwable
                            }
                        } else if (lastFailure == null) {
                            lastFailure = throwable
                        }
                    }
                }

                // The first ordinary failure outranks the first UnsupportedServiceException, so
                // with resolver A throwing UnsupportedServiceException and B throwing IOException,
                // B's IOException is thrown. An empty list yields the IllegalStateException.
                throw lastFailure
                    ?: unsupportedFailure
                    ?: IllegalStateException("Nu există niciun resolver disponibil pentru linkul cerut.")
            }
            else -> return withContext(Dispatchers.IO) {
                resolveCoroutine(request)
            }
        }
    }

    /**
     * Higher means preferred: M4A scores 5 and OGG scores 1. Any other or null format scores 0, so
     * it sorts last.
     */
    private fun audioFormatRank(format: k5.e_2?): Int = when (format) {
        k5.e_2.M4A -> 5
        k5.e_2.WEBMA -> 4
        k5.e_2.MP3 -> 3
        k5.e_2.OPUS -> 2
        k5.e_2.OGG -> 1
        else -> 0
    }

    /**
     * MPEG_4 beats WEBM, which beats v3GPP; every other format scores 0.
     */
    private fun videoFormatRank(format: k5.e_2?): Int = when (format) {
        k5.e_2.MPEG_4 -> 3
        k5.e_2.WEBM -> 2
        k5.e_2.v3GPP -> 1
        else -> 0
    }

    internal fun resolveWithExtractor(request: ResolveRequest): ResolvedMedia {
        // Only a YouTube host with a path containing "playlist" and a non-blank list parameter but
        // no v parameter counts as a playlist. A watch link carrying both v and list passes, and
        // any parsing error is treated as not a playlist.
        val isPlaylist = runCatching {
            val uri = Uri.parse(request.inputUrl)
            val host = uri.host?.lowercase(Locale.ROOT) ?: ""
            val path = uri.path ?: ""
            val hasList = !uri.getQueryParameter("list").isNullOrBlank()
            val hasVideo = !uri.getQueryParameter("v").isNullOrBlank()
            hasList && !hasVideo &&
                (host.contains("youtube.com") || host.contains("youtu.be")) &&
                path.contains("playlist")
        }.getOrDefault(false)
        if (isPlaylist) {
            throw IllegalStateException("Playlisturile YouTube nu sunt suportate încă. Trimite un video individual.")
        }

        val url = request.inputUrl
        J5.a_2.b("getInfo({url})", url)
        val service = C_2.D(url)
        J5.a_2.b("getInfo({service},{url})", service, url)
        val extractor = service.d(service.e().n(url))
        J5.a_2.b("getInfo({extractor})", extractor)
        val currentLevel = J5.a_2.b
        val disabledLevel = J5.a_2.a_3
        if (currentLevel != disabledLevel) {
            r.i.d(1)
        }
        // The S call runs only while c is false, and c is then set, so an extractor already marked
        // skips it.
        if (extractor.c) {
            if (currentLevel != disabledLevel) {
                r.i.d(1)
            }
        } else {
            extractor.S(extractor.d)
            extractor.c = true
        }
        // An n5.d_2 is rethrown as is when J5.h_2.i accepts extractor.h(); otherwise it is wrapped
        // in n5.b_2 carrying that message.
        val info = try {
            val extracted = G5.h_2.b(extractor)
            G5.h_2.d(extracted, extractor)
            G5.h_2.c(extracted, extractor)
            extracted
        } catch (exception: n5.d_2) {
            val message = extractor.h()
            if (J5.h_2.i(message)) {
                throw exception
            }
            throw n5.b_2(message, exception)
        }

        val title = info.p
        return if (request.audioOnly) {
            // Streams with a blank m or a null l are dropped, and the rest are sorted by rank. The
            // sort is stable, so among equal ranks the earliest stream wins; for OPUS, M4A(a),
            // M4A(b), M4A(a) is chosen.
            val audioStream = info.t.asSequence()
                .filter { it.m.isNotBlank() }
                .filter { it.l != null }
                .sortedWith(compareByDescending<G5.b_2> { audioFormatRank(it.l) })
                .firstOrNull()
            if (audioStream != null) {
                val format = audioStream.l
                ResolvedMedia(
                    downloadUrl = audioStream.m,
                    fileNameHint = buildFileName(title, format, false),
                    mimeTypeHint = format?.n,
                    strategy = "newpipe-audio",
                )
            } else {
                // With no usable audio stream, a video stream is used instead, and its name gets
                // the video default extension.
                val videoStream = selectVideoStream(info.s)
                    ?: throw IllegalStateException("Nu am găsit niciun stream cu audio pentru acest link.")
                (delegate as ActivityLog).log(
                    "RESOLVE",
                    "Nu există stream audio separat; folosesc stream video cu audio pentru extracție.",
                )
                ResolvedMedia(
                    downloadUrl = videoStream.m,
                    fileNameHint = buildFileName(title, videoStream.l, true),
                    mimeTypeHint = videoStream.l?.n,
                    strategy = "newpipe-muxed-audio-fallback",
                )
            }
        } else {
            val videoStream = selectVideoStream(info.s)
                ?: throw IllegalStateException("Nu am găsit un stream video progresiv. Încearcă modul doar audio.")
            ResolvedMedia(
                downloadUrl = videoStream.m,
                fileNameHint = buildFileName(title, videoStream.l, true),
                mimeTypeHint = videoStream.l?.n,
                strategy = "newpipe-video",
            )
        }
    }

    /**
     * The filters match the audio selection, and ties keep list order; an empty or fully filtered
     * list returns null, which callers turn into an error.
     */
    fun selectVideoStream(streams: List<G5.n_2>): G5.n_2? =
        streams.asSequence()
            .filter { it.m.isNotBlank() }
            .filter { it.l != null }
            .sortedWith(compareByDescending<G5.n_2> { videoFormatRank(it.l) })
            .firstOrNull()

    companion object {
        // Replaces each of \ / : * ? " < > | with an underscore, collapses whitespace runs and
        // trims, giving null for a null or blank result. The extension comes from the format's m,
        // falling back to mp4 or m4a; "A/B:  C" with no format as video becomes "A_B_ C.mp4".
        @JvmStatic
        fun buildFileName(title: String?, format: k5.e_2?, video: Boolean): String? {
            if (title == null) {
                return null
            }
            val sanitized = Regex("[\\\\/:*?\"<>|]").replace(title, "_")
            val name = Regex("\\s+").replace(sanitized, " ").trim()
                .takeIf { !it.isBlank() }
                ?: return null
            val extension = format?.m?.takeIf { !it.isBlank() }
                ?: if (video) "mp4" else "m4a"
            return "$name.$extension"
        }
    }
}
