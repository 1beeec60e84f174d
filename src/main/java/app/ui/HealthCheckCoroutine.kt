/*
 * Derives a /health URL from the configured resolve endpoint, probes it with a GET and returns
 * readiness plus a summary text. A response outside 2xx throws with the status code and any body
 * text.
 */
package app.ui

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

internal suspend fun healthCheck(endpoint: String, apiKey: String): BackendHealthCheckResult {
    val trimmedEndpoint = endpoint.trim()
    require(trimmedEndpoint.isNotBlank()) { "Endpoint backend gol." }
    // Removes the {url} placeholder and any trailing ? or & before parsing; the query is not used
    // below.
    val baseUrl = URL(trimmedEndpoint.replace("{url}", "").trim().trimEnd('?', '&'))
    val path = baseUrl.path.orEmpty()
    // The health endpoint lives next to the resolve endpoint.
    val basePath = when {
        path.isBlank() || path == "/" -> ""
        // "/api/resolve" gives "/api" and so "/api/health"; "/x/y" gives "/x/health"; "/resolve"
        // alone or an empty path gives "/health".
        path.endsWith("/resolve") -> path.removeSuffix("/resolve")
        else -> path.substringBeforeLast('/', "")
    }
    val healthPath = if (basePath.isNotBlank()) basePath.trimEnd('/') + "/health" else "/health"
    // Keeps scheme, user info, host and port but drops query and fragment.
    val healthUrl = URI(baseUrl.protocol, baseUrl.userInfo, baseUrl.host, baseUrl.port, healthPath, null, null)
        .toString()
    var connection: HttpURLConnection? = null
    try {
        connection = (URL(healthUrl).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            instanceFollowRedirects = true
            connectTimeout = 10000
            readTimeout = 15000
            setRequestProperty("Accept", "application/json")
            if (apiKey.isNotBlank()) {
                setRequestProperty("Authorization", "Bearer $apiKey")
                // The key is sent in both the Bearer header and X-API-Key.
                setRequestProperty("X-API-Key", apiKey)
            }
        }
        // A failed body read yields an empty string, so the status check below still runs.
        val body = runCatching {
            val responseCode = connection.responseCode
            val stream = if (responseCode in 200..299) connection.inputStream else connection.errorStream
            stream?.bufferedReader()?.use { it.readText() }.orEmpty()
        }.getOrDefault("")
        val responseCode = connection.responseCode
        if (responseCode !in 200..299) {
            throw IllegalStateException("HTTP $responseCode${if (body.isNotBlank()) ": $body" else ""}")
        }
        val payload = JSONObject(body)
        // A missing "ready" field counts as ready.
        val ready = if (payload.has("ready")) payload.optBoolean("ready") else true
        val requiresApiKey = payload.optBoolean("apiKeyRequired", false)
        val backendError = payload.optString("error").trim()
        val summary = buildString {
            append("Health OK la $healthUrl. ")
            append(if (ready) "Backend pregătit pentru rezolvare." else "Backendul răspunde, dar nu este pregătit.")
            if (requiresApiKey) append(" Cere API key.")
            if (backendError.isNotEmpty()) append(" Detaliu: $backendError")
        }
        return BackendHealthCheckResult(healthUrl = healthUrl, summary = summary, ready = ready)
    } finally {
        connection?.disconnect()
    }
}
