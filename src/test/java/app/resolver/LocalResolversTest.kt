package app.resolver

import a3.C_2
import app.session.PageDownloader
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import textinput.ActivityLog

/** The extractor and web-page resolvers, as Link2AudioApp joins them, against the local stand-in site. */
@RunWith(RobolectricTestRunner::class)
class LocalResolversTest {
    private lateinit var server: StandInServer
    private lateinit var log: ActivityLog
    private lateinit var extractor: StreamResolver
    private lateinit var local: StreamResolver

    @Before
    fun setUp() {
        server = StandInServer(0, null)
        System.setProperty(StandInServer.SITE_PROPERTY, server.baseUrl())
        C_2.m = PageDownloader(8)
        log = ActivityLog(RuntimeEnvironment.getApplication(), 8)
        extractor = StreamResolver(log, 1)
        local = StreamResolver(listOf(extractor, MediaResolver2(log)), 0)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(StandInServer.SITE_PROPERTY)
    }

    private fun resolve(resolver: MediaResolver, url: String, audioOnly: Boolean) =
        runBlocking { resolver.resolve(ResolveRequest(url, audioOnly)) }

    private fun failure(resolver: MediaResolver, url: String) =
        runCatching { resolve(resolver, url, true) }.exceptionOrNull()!!

    @Test
    fun extractorPicksAudioFirstThenVideoWithAudioAndRefusesPlaylists() {
        server.video("clipAudio01", "Cântec: live / 2024")
            .progressive("video/webm; codecs=\"vp8, vorbis\"")
            .progressive("video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"")
            .adaptive("audio/webm; codecs=\"opus\"")
            .adaptive("audio/webm; codecs=\"vorbis\"")
            .adaptive("audio/mp4; codecs=\"mp4a.40.2\"")
            .adaptive("video/mp4; codecs=\"avc1.4d401f\"")
        server.video("clipMuxed01", "Doar video").progressive("video/3gpp; codecs=\"mp4v, mp4a\"")
            .progressive("video/mp4; codecs=\"avc1, mp4a\"")
        server.video("clipGone001", "x").unplayable("Video privat")

        val audio = resolve(extractor, "https://www.youtube.com/watch?v=clipAudio01&t=3", true)
        assertEquals(server.url("/media/clipAudio01/5.m4a"), audio.downloadUrl)
        assertEquals("Cântec_ live _ 2024.m4a", audio.fileNameHint)
        assertEquals("audio/mp4" to "newpipe-audio", audio.mimeTypeHint to audio.strategy)
        val video = resolve(extractor, "https://youtu.be/clipAudio01", false)
        assertEquals(server.url("/media/clipAudio01/2.mp4") to "newpipe-video", video.downloadUrl to video.strategy)

        val fallback = resolve(local, "https://m.youtube.com/shorts/clipMuxed01", true)
        assertEquals(server.url("/media/clipMuxed01/2.mp4"), fallback.downloadUrl)
        assertEquals("Doar video.mp4" to "newpipe-muxed-audio-fallback", fallback.fileNameHint to fallback.strategy)
        assertTrue(log.entries.value.any { "folosesc stream video cu audio" in it.text })
        assertTrue(log.entries.value.any { "[newpipe-muxed-audio-fallback]" in it.text })

        assertTrue(failure(extractor, "https://www.youtube.com/playlist?list=PL0123").message!!.startsWith("Playlisturile"))
        val gone = failure(extractor, "https://www.youtube.com/watch?v=clipGone001")
        assertTrue(gone is n5.b_2 && gone.message == "Video privat")
        assertTrue(failure(extractor, server.url("/page/none")) is UnsupportedServiceException)
    }

    @Test
    fun webPagesAndDirectLinksResolveThroughTheLocalChain() {
        val clip = server.file("/files/clip.webm", "video/webm", ByteArray(2048) { it.toByte() })
        val stream = server.file("/stream", "audio/mpeg", ByteArray(512))
        val og = server.page("/og", "<html><head><meta property=\"og:video\" content=\"/files/clip.webm\"></head></html>")
        val tag = server.page("/tag", "<html><body><video controls><source src=\"stream\" type=\"audio/mpeg\"></video></body></html>")
        val empty = server.page("/empty", "<html><body><a href=\"/about\">despre</a></body></html>")
        val signed = server.page("/signed", "<html><body><a href=\"/files/clip.webm?sig=a.b\">clip</a></body></html>")

        assertEquals(ResolvedMedia(clip, og, null, "video/webm", "og-video"), resolve(local, og, false))
        assertEquals(ResolvedMedia(stream, tag, null, "audio/mpeg", "media-source"), resolve(local, tag, true))
        assertEquals(ResolvedMedia(clip, strategy = "direct-extension"), resolve(local, " $clip ", false))
        assertEquals(stream to "direct-probe", resolve(local, stream, true).let { it.downloadUrl to it.strategy })
        // A dot in a signed link's query does not hide the media extension of its path.
        assertEquals(ResolvedMedia("$clip?sig=a.b", signed, null, "video/webm", "direct-anchor"), resolve(local, signed, false))
        // The extractor's "unsupported" must not hide why the page resolver failed.
        assertEquals("Nu am găsit o sursă media directă în pagina primită.", failure(local, empty).message)
    }
}
