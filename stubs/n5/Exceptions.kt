// Stands for the stream-extractor library's exceptions (not served).
package n5

/** Extraction failed. */
open class d_2(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** The content is not available (the page says why). */
class b_2(message: String?, cause: Throwable?) : d_2(message, cause)

/** The site asks for a captcha (HTTP 429). */
class g_2(message: String) : d_2(message)
