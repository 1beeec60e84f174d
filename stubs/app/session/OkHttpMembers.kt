// OkHttp members that the app's page downloader (DelegatingHolder kind 8) calls by obfuscated names:
// public ones joined to OkHttp's, and those of the inlined RealCall.execute() that OkHttp keeps
// private or internal (executed flag, call stack trace, running calls, interceptor chain) reached by name.
package app.session

import okhttp3.Dispatcher
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.connection.RealCall
import okhttp3.internal.platform.Platform
import okio.AsyncTimeout
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** Connect timeout in ms. */
internal var OkHttpClient.Builder.s: Int
    get() = build().connectTimeoutMillis
    set(value) { connectTimeout(value.toLong(), TimeUnit.MILLISECONDS) }

/** Read timeout in ms. */
internal var OkHttpClient.Builder.t: Int
    get() = build().readTimeoutMillis
    set(value) { readTimeout(value.toLong(), TimeUnit.MILLISECONDS) }

internal var OkHttpClient.Builder.i: Boolean
    get() = build().followRedirects
    set(value) { followRedirects(value) }

internal var OkHttpClient.Builder.j: Boolean
    get() = build().followSslRedirects
    set(value) { followSslRedirects(value) }

internal val OkHttpClient.a: Dispatcher get() = dispatcher

@Suppress("UNCHECKED_CAST")
private fun <T> Any.privateField(owner: Class<*>, name: String): T =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

private fun Any.callInternal(name: String, vararg args: Any): Any? = try {
    javaClass.getMethod(name, *args.map { if (it is RealCall) RealCall::class.java else it.javaClass }.toTypedArray())
        .invoke(this, *args)
} catch (error: InvocationTargetException) {
    throw error.targetException
}

/** The running synchronous calls. */
internal val Dispatcher.o: ArrayDeque<RealCall> get() = privateField(Dispatcher::class.java, "runningSyncCalls")

/** A synchronous call has finished. */
internal fun Dispatcher.f(call: RealCall) {
    callInternal("finished\$okhttp", call)
}

internal val RealCall.p: AtomicBoolean get() = privateField(RealCall::class.java, "executed")
internal val RealCall.o: AsyncTimeout get() = timeout()
internal val RealCall.l: OkHttpClient get() = client
internal var RealCall.q: Any?
    get() = privateField(RealCall::class.java, "callStackTrace")
    set(value) {
        RealCall::class.java.getDeclaredField("callStackTrace").apply { isAccessible = true }.set(this, value)
    }

/** Runs the call through the client's interceptors. */
internal fun RealCall.c(): Response = callInternal("getResponseWithInterceptorChain\$okhttp") as Response

internal fun AsyncTimeout.h() = enter()

internal val Platform.Companion.a: Platform get() = Platform.get()
internal fun Platform.h(): Any? = getStackTraceForCloseable("response.body().close()")

internal val Response.o: Int get() = code
internal val Response.n: String get() = message
internal val Response.q: Headers get() = headers
internal val Response.r: ResponseBody? get() = body
internal val Response.l: Request get() = request
internal val Request.m: HttpUrl get() = url
internal val HttpUrl.h: String get() = toString()

/** Header names (case-insensitive) to their values. */
@Suppress("UNCHECKED_CAST")
internal fun Headers.d(): TreeMap<String, List<String>> = toMultimap() as TreeMap<String, List<String>>

internal fun ResponseBody.f(): String = string()
