package app.resolver

/** Turns a user's link into a direct media URL; every resolver of the app implements it. */
interface MediaResolver {
    suspend fun resolve(request: ResolveRequest): ResolvedMedia
}

/** The local stream extractor does not recognise the link's service. */
class UnsupportedServiceException(message: String) : IllegalStateException(message)

/** The resolver backend answered, but refused the link or sent no usable media URL. */
class BackendException(message: String) : IllegalStateException(message)
