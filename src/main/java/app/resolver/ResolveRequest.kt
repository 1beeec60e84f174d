/*
 * Input URL to resolve, plus whether only audio is wanted.
 */
package app.resolver

data class ResolveRequest(
    val inputUrl: String,
    val audioOnly: Boolean,
)
