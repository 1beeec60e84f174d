/*
 * Runs resolveWithExtractor only when C_2.D accepts the input without throwing, and otherwise
 * raises UnsupportedServiceException. It logs each success or failure under "RESOLVE", then
 * returns the result or rethrows.
 */
package app.resolver

import a3.C_2
import textinput.ActivityLog

internal fun StreamResolver.resolveCoroutine(request: ResolveRequest): ResolvedMedia {
    val inputUrl = request.inputUrl
    val supported = runCatching {
        C_2.D(inputUrl)
        true
    }.getOrDefault(false)
    if (!supported) {
        throw UnsupportedServiceException("Serviciul nu este suportat de extractorul local.")
    }

    return runCatching { resolveWithExtractor(request) }
        .onSuccess { resolved ->
            (delegate as ActivityLog).log("RESOLVE", "[${resolved.strategy}] $inputUrl -> ${resolved.downloadUrl}")
        }
        .onFailure { error ->
            (delegate as ActivityLog).log("RESOLVE", "Extractor local a eșuat pentru $inputUrl: ${error.message}")
        }
        .getOrThrow()
}
