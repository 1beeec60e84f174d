/*
 * Resolves a media request through up to three attempts. The local resolver runs first when C_2.D
 * accepts the input URL without throwing. The remote backend runs next when a URL template is
 * configured. The local resolver runs last if it was skipped at first. The first success is logged
 * and returned at once, while failures are recorded for each side and rethrown by a fixed
 * precedence at the end.
 */
package app.resolver

import a3.C_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import settings.ResolverSettingsStore
import textinput.ActivityLog

class SourceResolver(
    private val settingsStore: ResolverSettingsStore,
    private val activityLog: ActivityLog,
    private val localHtmlResolver: StreamResolver,
) : MediaResolver {
    override suspend fun resolve(request: ResolveRequest): ResolvedMedia {
        val inputUrl = request.inputUrl
        val settings = settingsStore.loadSettings()
        val backendTemplate = settings.urlTemplate.trim()

        var localFailure: Throwable? = null
        var remoteFailure: Throwable? = null
        var localSupportsInput = false

        // Only whether C_2.D throws is used, and its result is discarded; the same flag later
        // stops the local resolver from running a second time.
        localSupportsInput = runCatching { C_2.D(inputUrl) }.isSuccess
        if (localSupportsInput) {
            try {
                val localResolved = localHtmlResolver.resolve(request)
                activityLog.log("RESOLVE", "[local-first] $inputUrl -> ${localResolved.downloadUrl}")
                return localResolved
            } catch (throwable: Throwable) {
                localFailure = throwable
                activityLog.log(
                    "RESOLVE",
                    "Resolver local a eșuat pentru $inputUrl: ${throwable.message}",
                )
            }
        }

        // The template is trimmed, so a value made only of spaces counts as empty and skips the
        // backend entirely.
        if (backendTemplate.isNotEmpty()) {
            try {
                val audioOnly = request.audioOnly
                val authToken = settings.authToken.trim()
                // The backend action runs on the IO dispatcher with the trimmed token, and the
                // audio-only flag passes through unchanged.
                val resolved = withContext(Dispatchers.IO) {
                    BackendResolveAction(
                        backendTemplate,
                        inputUrl,
                        authToken,
                        audioOnly,
                        this@SourceResolver,
                    )(this)
                }
                activityLog.log("RESOLVE", "[remote-backend] $inputUrl -> ${resolved.downloadUrl}")
                return resolved
            } catch (throwable: Throwable) {
                remoteFailure = throwable
                // Both branches keep the error as remoteFailure; only the log wording differs.
                if (throwable is BackendException) {
                    activityLog.log(
                        "RESOLVE",
                        "Backend resolver a respins $inputUrl: ${throwable.message}",
                    )
                } else {
                    activityLog.log(
                        "RESOLVE",
                        "Backend resolver indisponibil pentru $inputUrl: ${throwable.message}",
                    )
                }
            }
        }

        // The local resolver is only tried last when the service lookup did not recognise the link.
        if (!localSupportsInput) {
            try {
                return localHtmlResolver.resolve(request)
            } catch (throwable: Throwable) {
                localFailure = throwable
            }
        }

        // A BackendException outranks the local failure, so a backend rejection reaches the caller
        // even when the local resolver also failed; any other backend error surfaces only when no
        // local failure was recorded.
        if (remoteFailure is BackendException) {
            throw remoteFailure
        }
        localFailure?.let { throw it }
        remoteFailure?.let { throw it }
        throw IllegalStateException("Nu am putut rezolva sursa media.")
    }

    /**
     * Returns null for a blank body. Otherwise it returns the trimmed "error" field of a JSON
     * object, falling back to the whole trimmed body when that field is missing or blank or the
     * body does not parse as an object; for example {"error":" quota "} gives "quota".
     */
    internal fun parseErrorMessage(body: String): String? {
        if (body.isBlank()) {
            return null
        }

        return runCatching {
            JSONObject(body).optString("error").trim().ifBlank { body.trim() }
        }.getOrElse {
            body.trim()
        }
    }
}
