// Stands for the stream-extractor library's HTTP request (not served): a = method, b = URL,
// c = headers (with Accept-Language from the localization), d = body.
package m5

class a_2(builder: X1.o_2) {
    @JvmField val a: String? = builder.b
    @JvmField val b: String? = builder.c
    @JvmField val c: Map<String, List<String>> = LinkedHashMap(builder.d).apply {
        val localization = builder.f
        if (localization != null && !containsKey("Accept-Language")) {
            put("Accept-Language", listOf(localization.toLanguageTag()))
        }
    }
    @JvmField val d: ByteArray? = builder.e
}
