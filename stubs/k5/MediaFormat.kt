// Stands for the stream-extractor library's media formats (not served): m = file suffix, n = MIME type.
package k5

enum class e_2(@JvmField val m: String, @JvmField val n: String) {
    MPEG_4("mp4", "video/mp4"),
    v3GPP("3gp", "video/3gpp"),
    WEBM("webm", "video/webm"),
    M4A("m4a", "audio/mp4"),
    WEBMA("webm", "audio/webm"),
    MP3("mp3", "audio/mpeg"),
    OPUS("opus", "audio/ogg"),
    OGG("ogg", "audio/ogg");

    companion object {
        /** The format of a stream the page lists as "type/subtype; codecs=...". */
        @JvmStatic
        fun ofMimeType(mimeType: String): e_2? {
            val type = mimeType.substringBefore(';').trim().lowercase()
            val codecs = mimeType.substringAfter("codecs=", "").lowercase()
            return when (type) {
                "audio/ogg" -> if ("opus" in codecs) OPUS else OGG
                else -> entries.firstOrNull { it.n == type }
            }
        }
    }
}

/** A model object of the extractor that the page parser's predicates only check for null. */
class c_2
