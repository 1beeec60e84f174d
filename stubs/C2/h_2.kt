// Stands for OkHttp's Request.Builder as the app's page downloader fills it (OkHttp keeps its URL and
// header fields internal): l = URL, n = headers, n(method, body), k = add a header, q = remove one.
// L4.u_2 builds the real request from it.
package C2

import okhttp3.HttpUrl
import okhttp3.RequestBody

class h_2(kind: Int) {
    @JvmField var l: HttpUrl? = null
    @JvmField val n = L4.l_2()
    @JvmField var method = "GET"
    @JvmField var body: RequestBody? = null

    fun n(method: String, body: RequestBody?): h_2 = apply {
        this.method = method
        this.body = body
    }

    fun k(name: String, value: String): h_2 = apply {
        e5.n_2.M(name)
        e5.n_2.N(value, name)
        e5.n_2.n(n, name, value)
    }

    fun q(name: String): h_2 = apply { n.removeAll(name) }
}
