/*
 * Carries a health endpoint's URL, readiness flag and summary text.
 */
package app.ui

internal data class BackendHealthCheckResult(
    val healthUrl: String,
    val ready: Boolean,
    val summary: String
)
