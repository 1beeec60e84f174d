// Stands for the key of kotlinx.coroutines.CoroutineName (an object there, built here with NameKey()).
package app.coroutine

import kotlin.coroutines.CoroutineContext

class NameKey : CoroutineContext.Key<InvalidationRefreshName>
