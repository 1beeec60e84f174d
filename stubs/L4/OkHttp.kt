// OkHttp names of the app's page downloader (DelegatingHolder kind 8): stand-ins where OkHttp keeps
// the member internal (URL parsing, the header list of a request builder, the client and request
// constructors).
package L4

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A request body of the first [size] bytes of [data]. */
fun v_2(size: Int, data: ByteArray): RequestBody = data.toRequestBody(null, 0, size)

/** The request that a request builder describes. */
fun u_2(builder: C2.h_2): Request = Request.Builder()
    .url(builder.l ?: throw IllegalStateException("url == null"))
    .headers(builder.n.build())
    .method(builder.method, builder.body)
    .build()

/** HttpUrl.Builder: c(base, input) parses input against base, a() builds. */
class n_2 {
    private var url: HttpUrl? = null

    fun c(base: HttpUrl?, input: String): n_2 = apply { url = base?.resolve(input) ?: input.toHttpUrl() }

    fun a(): HttpUrl = url ?: throw IllegalStateException("url == null")
}

/**
 * Headers.Builder: [a] holds names and values in turn. The same name stands for Compose's
 * list-backed Animations (CompatHolder 27): [l] holds one spec per component.
 */
open class l_2 : r.s_2 {
    @JvmField val a = ArrayList<String>(20)

    @JvmField var l: List<*>? = null

    override fun get(index: Int): r.A_2 = l!![index] as r.A_2

    fun removeAll(name: String) {
        var index = 0
        while (index < a.size) {
            if (name.equals(a[index], ignoreCase = true)) {
                a.removeAt(index)
                a.removeAt(index)
            } else {
                index += 2
            }
        }
    }

    fun build(): Headers = Headers.Builder().apply {
        for (index in a.indices step 2) addUnsafeNonAscii(a[index], a[index + 1])
    }.build()
}
