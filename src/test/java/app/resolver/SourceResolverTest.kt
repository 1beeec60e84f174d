/*
 * Exercises SourceResolver's choice between local resolvers and a backend whose endpoint template
 * and key sit in shared preferences, and BackendResolveAction on its own. Each test starts a local
 * server with two registered videos, a key-guarded backend API, plain files and pages, and the
 * resolvers are pointed at it through a system property that tearDown clears again. The assertions
 * read the returned strategy, the thrown exception's message and the activity log's entries.
 */
package app.resolver

import a3.C_2
import app.core.TaggedHolder
import app.session.PageDownloader
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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

/** SourceResolver over the settings store, and the backend call, against the local stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SourceResolverTest {
    private lateinit var server: StandInServer
    private lateinit var log: ActivityLog
    private lateinit var settings: TaggedHolder
    private lateinit var resolver: SourceResolver

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; the second argument is the key the backend
        // calls must send, which another key or an empty one fails against.
        server = StandInServer(0, "cheie-secreta")
        System.setProperty(StandInServer.SITE_PROPERTY, server.baseUrl())
        C_2.m = PageDownloader(8)
        val context = RuntimeEnvironment.getApplication()
        log = ActivityLog(context, 8)
        settings = TaggedHolder(context, 25)
        // The local chain is the extractor resolver followed by the web-page resolver, as the
        // extractor-only resolver in the first test shows.
        resolver = SourceResolver(settings, log, StreamResolver(listOf(StreamResolver(log, 1), MediaResolver2(log)), 0))
        server.video("clipLocal01", "Local").adaptive("audio/mp4; codecs=\"mp4a.40.2\"")
        // The second clip is marked unplayable, so the extractor refuses it and only the backend
        // can resolve it.
        server.video("clipAge0001", "Restrictionat").unplayable("Age-restricted").progressive("video/mp4; codecs=\"avc1, mp4a\"")
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(StandInServer.SITE_PROPERTY)
    }

    /**
     * commit writes synchronously, so the next resolve already sees the new endpoint and key.
     */
    private fun backend(template: String, key: String) =
        settings.prefs.edit().putString("resolver_endpoint", template).putString("resolver_api_key", key).commit()

    private fun resolve(source: MediaResolver, url: String, audioOnly: Boolean = true) =
        runBlocking { source.resolve(ResolveRequest(url, audioOnly)) }

    /**
     * Returns what resolve threw; the !! fails the test if it succeeded instead.
     */
    private fun failure(url: String) = runCatching { resolve(resolver, url) }.exceptionOrNull()!!

    @Test
    fun localFirstForRecognisedLinksThenTheBackendAndWhichErrorWins() {
        val file = server.file("/files/a.mp3", "audio/mpeg", ByteArray(64))
        val empty = server.page("/gol", "<html><body>nimic</body></html>")
        // The socket is closed on leaving use, so nothing listens on that port and a backend there
        // cannot be reached.
        val closedPort = ServerSocket(0).use { it.localPort }
        // The leading space shows the endpoint is trimmed before use.
        backend(" " + server.url("/api/resolve?url={url}"), "cheie-secreta")

        assertEquals("newpipe-audio", resolve(resolver, "https://www.youtube.com/watch?v=clipLocal01").strategy)
        assertTrue(log.entries.value.last().text.contains("[local-first]"))
        // The extractor refuses an age-restricted video; the backend resolves it. (Without the web-page
        // resolver, which would fetch the real site.)
        val extractorOnly = SourceResolver(settings, log, StreamResolver(listOf(StreamResolver(log, 1)), 0))
        val remote = resolve(extractorOnly, "https://youtu.be/clipAge0001")
        assertEquals(server.url("/media/clipAge0001/1.mp4") to "stand-in-backend", remote.downloadUrl to remote.strategy)
        // A link the extractor does not know: the backend before the local resolvers.
        assertEquals("stand-in-file", resolve(resolver, file).strategy)

        // The backend's refusal wins over the local failure.
        val refused = failure(empty)
        assertTrue(refused is BackendException && refused.message == "Nu am găsit media pentru $empty")
        // A backend that cannot be reached: the local failure wins, and a late local attempt may succeed.
        backend("http://127.0.0.1:$closedPort/resolve?url={url}", "")
        assertEquals("Nu am găsit o sursă media directă în pagina primită.", failure(empty).message)
        assertEquals("direct-extension", resolve(resolver, file).strategy)
        // Both the earlier refusal and the unreachable backend leave their own log entries.
        assertTrue(log.entries.value.any { "Backend resolver a respins $empty" in it.text })
        assertTrue(log.entries.value.any { "Backend resolver indisponibil pentru $empty" in it.text })
        // No backend and nothing found: the local resolvers' message.
        backend("  ", "")
        assertEquals("Nu am găsit o sursă media directă în pagina primită.", failure(empty).message)
    }

    @Test
    fun theBackendSendsTheTokenByGetOrPostAndReadsItsErrors() {
        // The watch URL carries an extra query parameter besides the video id.
        fun backendCall(template: String, token: String, audioOnly: Boolean) = runCatching {
            BackendResolveAction(template, "https://www.youtube.com/watch?v=clipLocal01&t=1", token, audioOnly, resolver)
                .invoke(CoroutineScope(Dispatchers.IO))
        }

        // A template with {url} is called by GET and one without it by POST, and both must yield
        // the same ResolvedMedia.
        val byGet = backendCall(server.url("/resolve?url={url}"), "cheie-secreta", true).getOrThrow()
        assertEquals(ResolvedMedia(server.url("/media/clipLocal01/1.m4a"), null, "Local.m4a", "audio/mp4", "stand-in-backend"), byGet)
        val byPost = backendCall(server.url("/resolve"), "cheie-secreta", true).getOrThrow()
        assertEquals(byGet, byPost)

        val wrongKey = backendCall(server.url("/resolve"), "alta", true).exceptionOrNull()!!
        assertTrue(wrongKey is BackendException && wrongKey.message == "API key lipsă sau greșită.")
        // An empty token is refused the same way over GET, here with audioOnly off.
        assertEquals("API key lipsă sau greșită.", backendCall(server.url("/resolve?url={url}"), "", false).exceptionOrNull()!!.message)
        // A blank body gives null, a JSON error field comes back trimmed, and any other body comes
        // back unchanged.
        assertEquals(listOf(null, "quota", "<html>eroare</html>"),
            listOf("  ", "{\"error\":\" quota \"}", "<html>eroare</html>").map { resolver.parseErrorMessage(it) })
    }
}
