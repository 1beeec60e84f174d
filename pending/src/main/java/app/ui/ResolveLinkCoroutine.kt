package app.ui

import app.resolver.LinkResolver
import app.resolver.ResolveRequest

/**
 * Passes forceRefresh unchanged and returns the resolver's result as is.
 */
internal suspend fun resolveLink(resolver: LinkResolver, url: String, forceRefresh: Boolean) =
    resolver.resolve(ResolveRequest(url = url, forceRefresh = forceRefresh))
