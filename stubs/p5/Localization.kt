// Stands for the stream-extractor library's localization types (not served): language and country
// of requests, the content country, and a parsed upload date.
package p5

import java.time.LocalDateTime

class c_2(@JvmField val languageCode: String, private val countryCode: String) {
    /** The country code, "" when none is set. */
    fun a(): String = countryCode

    /** The Accept-Language value that requests carry. */
    fun toLanguageTag(): String = if (countryCode.isEmpty()) languageCode else "$languageCode-$countryCode"

    override fun toString() = "Localization[${toLanguageTag()}]"

    companion object {
        @JvmField val n = c_2("en", "GB")
    }
}

class a_2(@JvmField val countryCode: String) {
    override fun toString() = "ContentCountry[$countryCode]"

    companion object {
        @JvmField val m = a_2("GB")
    }
}

class b_2(@JvmField val date: LocalDateTime, @JvmField val approximation: Boolean)
