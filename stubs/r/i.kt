// Stands for the stream-extractor logger's level lookup (not served), left where its debug logs
// were inlined: ordinal to level name.
package r

object i {
    private val levels = arrayOf("TRACE", "DEBUG", "INFO", "WARN", "ERROR")

    @JvmStatic fun d(level: Int): String = levels[level]
}
