// Stands for nanojson's tokenizer and parse exception under the names of package app.json (the
// library keeps both constructors package-private): JsonReader holds the text being read and its
// position; syntaxError makes the exception to throw.
package app.json

import java.io.Reader

class JsonException(message: String, cause: Throwable?) : Exception(message, cause)

class JsonReader(reader: Reader) {
    val text: String = reader.readText()
    var position: Int = 0

    fun syntaxError(cause: Throwable?, message: String, withPosition: Boolean): JsonException =
        JsonException(if (withPosition) "$message at char $position" else message, cause)
}
