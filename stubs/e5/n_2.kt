// Static helpers merged under one name: OkHttp's header-name and header-value checks and its lenient
// header add, as the app's page downloader calls them; a0 = listOf; o = kotlin.io's copyTo;
// I = lastIndex, t0 = throwIndexOverflow (the boot overlay's line loop).
package e5

object n_2 {
    @JvmStatic
    fun <T> a0(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun I(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun t0(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun o(input: java.io.InputStream, output: java.io.OutputStream): Long = input.copyTo(output)

    @JvmStatic
    fun M(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for ((index, char) in name.withIndex()) {
            require(char in '\u0021'..'\u007e') { "Unexpected char ${char.code} at $index in header name: $name" }
        }
    }

    @JvmStatic
    fun N(value: String, name: String) {
        for ((index, char) in value.withIndex()) {
            require(char == '\t' || char in '\u0020'..'\u007e') { "Unexpected char ${char.code} at $index in $name value" }
        }
    }

    @JvmStatic
    fun n(builder: L4.l_2, name: String, value: String) {
        builder.a.add(name)
        builder.a.add(value.trim())
    }
}
