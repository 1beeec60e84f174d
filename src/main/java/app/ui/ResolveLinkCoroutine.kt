package app.ui

import app.resolver.MediaResolver
import app.resolver.ResolveRequest

/**
 * Passes audioOnly unchanged and returns the resolver's result as is.
 */
internal suspend fun resolveLink(resolver: MediaResolver, url: String, audioOnly: Boolean) =
    resolver.resolve(ResolveRequest(inputUrl = url, audioOnly = audioOnly))
