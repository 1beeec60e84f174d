// Stands for the stream-extractor library's request builder (not served): b = method, c = URL,
// d = headers, e = body, f = localization.
package X1

class o_2 {
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: Map<String, List<String>> = LinkedHashMap()
    @JvmField var e: ByteArray? = null
    @JvmField var f: p5.c_2? = null
}
