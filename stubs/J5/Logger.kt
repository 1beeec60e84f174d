// Stands for the stream-extractor library's logger and small utilities (not served).
package J5

/** Logger: [b] is the one in use, [a_3] the silent default; b(template, args) logs at debug. */
object a_2 {
    fun interface Sink {
        fun log(level: Int, message: String)
    }

    @JvmField val a_3 = Sink { _, _ -> }
    @JvmField var b: Sink = a_3

    /** Logs at debug, each "{}" of the template taking the next argument. */
    @JvmStatic
    fun b(template: String, vararg args: Any?) {
        if (b === a_3) return
        val text = StringBuilder()
        var next = 0
        var index = 0
        while (index < template.length) {
            if (template.startsWith("{}", index) && next < args.size) {
                text.append(args[next++]); index += 2
            } else {
                text.append(template[index++])
            }
        }
        b.log(1, text.toString())
    }
}

object h_2 {
    @JvmStatic fun i(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic fun h(map: Map<*, *>?): Boolean = map.isNullOrEmpty()
}
