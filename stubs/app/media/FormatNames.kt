// Stands for Media3 names under the names of package app.media: Format (the library's own),
// FormatBuilder (the values set on a Format.Builder, which has no getters), Format(builder) =
// Format.Builder.build(), MimeTypeUtils.normalize =
// MimeTypes.normalizeMimeType.
package app.media

import androidx.media3.common.MimeTypes

typealias Format = androidx.media3.common.Format

class FormatBuilder {
    var sampleMimeType: String? = null
    var language: String? = null
    var accessibilityChannel: Int = Format.NO_VALUE
    var initializationData: List<ByteArray>? = null
}

fun Format(builder: FormatBuilder): Format = androidx.media3.common.Format.Builder()
    .setSampleMimeType(builder.sampleMimeType)
    .setLanguage(builder.language)
    .setAccessibilityChannel(builder.accessibilityChannel)
    .setInitializationData(builder.initializationData)
    .build()

object MimeTypeUtils {
    fun normalize(mimeType: String): String = MimeTypes.normalizeMimeType(mimeType)
}
