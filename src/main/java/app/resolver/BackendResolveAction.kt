/*
 * Resolves a media link through a remote HTTP backend and turns its JSON reply into a
 * ResolvedMedia. The template picks the request form. With a {url} placeholder, the encoded source
 * URL is substituted and a GET is sent. Without one, a POST carries url and audioOnly as JSON. A
 * non-2xx reply becomes a BackendException, and the connection is disconnected on every path.
 */
package app.resolver

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Executes the backend fallback resolver.
 *
 * @param resolver Reference to SourceResolver for parseErrorMessage
 */
class BackendResolveAction(
    private val urlTemplate: String,
    private val url: String,
    private val authToken: String,
    private val audioOnly: Boolean,
    private val resolver: SourceResolver
) {
    operator fun invoke(scope: CoroutineScope): ResolvedMedia {
        val actualUrl = if (urlTemplate.contains("{url}")) {
            // URLEncoder uses form encoding, so "a b/c" becomes "a+b%2Fc".
            urlTemplate.replace("{url}", URLEncoder.encode(url, Charsets.UTF_8.name()))
        } else urlTemplate

        val connection = URL(actualUrl).openConnection() as HttpURLConnection
        try {
            // The same placeholder test as above decides the method, so the URL form and the
            // method always agree.
            if (urlTemplate.contains("{url}")) {
                connection.requestMethod = "GET"
            } else {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            }
            connection.instanceFollowRedirects = true
            connection.connectTimeout = 20000
            connection.readTimeout = 45000
            connection.setRequestProperty("Accept", "application/json")
            // A blank token sends no auth headers; otherwise the token goes out both as a Bearer
            // value and as X-API-Key.
            if (!authToken.isBlank()) {
                connection.setRequestProperty("Authorization", "Bearer $authToken")
                connection.setRequestProperty("X-API-Key", authToken)
            }

            if (!urlTemplate.contains("{url}")) {
                val payload = JSONObject()
                    .put("url", url)
                    .put("audioOnly", audioOnly)
                    .toString()
                // The body must be written before responseCode is read, because reading it sends
                // the request.
                OutputStreamWriter(connection.outputStream, Charsets.UTF_8).use { writer ->
                    writer.write(payload)
                    writer.flush()
                }
            }

            val body = kotlin.runCatching {
                // The error stream may be null, giving an empty body; any read failure also yields
                // "".
                val stream = if (connection.responseCode in 200..299) connection.inputStream else connection.errorStream
                stream?.reader(Charsets.UTF_8)?.buffered()?.use { it.readText() }.orEmpty()
            }.getOrDefault("")
            if (connection.responseCode !in 200..299) {
                // If the resolver finds no message, the text falls back to the status, e.g. "HTTP
                // 503".
                throw BackendException(resolver.parseErrorMessage(body) ?: "HTTP ${connection.responseCode}")
            }

            val json = JSONObject(body)
            // optString gives "" for a missing key, so missing, blank and whitespace-only values
            // all count as absent.
            fun opt(name: String): String? = json.optString(name).trim().takeIf { it.isNotBlank() }
            // The first present key wins: with both resolvedUrl and url set, resolvedUrl is used.
            val downloadUrl = opt("downloadUrl") ?: opt("resolvedUrl") ?: opt("url") ?: error("Răspunsul backendului nu conține un URL media.")
            return ResolvedMedia(
                downloadUrl = downloadUrl,
                referer     = opt("referer"),
                fileNameHint = opt("fileNameHint") ?: opt("fileName"),
                mimeTypeHint = opt("mimeTypeHint") ?: opt("mimeType"),
                strategy    = opt("strategy") ?: "remote-backend"
            )
        } catch (error: Throwable) {
            // Network, TLS and BackendException errors pass through unchanged. Anything else, such
            // as a JSON parse error or the missing-URL error above, is rewrapped as a
            // BackendException with its message.
            when (error) {
                is BackendException, is UnknownHostException, is ConnectException, 
                is SocketTimeoutException, is SSLException -> throw error
                else -> throw BackendException(error.message ?: "Backend resolver a eșuat.")
            }
        } finally {
            connection.disconnect()
        }
    }
}
