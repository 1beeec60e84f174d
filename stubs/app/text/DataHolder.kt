// Stands for two library classes under one name, app.text.DataHolder: nanojson's JsonParser (payload =
// the JsonReader it reads; nextToken moves to the next value and gives its token, 0 at the end of
// the input; readValue parses that value with nanojson) and Media3's TsPayloadReader.EsInfo
// (payload = the descriptor bytes).
package app.text

import app.json.JsonReader
import com.grack.nanojson.JsonParser
import com.grack.nanojson.JsonParserException

class DataHolder(val kind: Int, val flag: Byte) {
    var payload: Any? = null
    var token: Int = 0
    private var start = 0

    fun nextToken(allowComma: Boolean, allowColon: Boolean): Int {
        val reader = payload as JsonReader
        val text = reader.text
        var index = reader.position
        while (index < text.length && text[index].isWhitespace()) index++
        reader.position = index
        start = index
        token = if (index >= text.length) TOKEN_EOF else when (text[index]) {
            '{' -> TOKEN_OBJECT
            '[' -> TOKEN_ARRAY
            '"' -> TOKEN_STRING
            else -> TOKEN_LITERAL
        }
        return token
    }

    fun readValue(): Any? {
        val reader = payload as JsonReader
        val end = endOfValue(reader.text, start)
        val value = try {
            JsonParser.any().from(reader.text.substring(start, end))
        } catch (e: JsonParserException) {
            throw reader.syntaxError(e, e.message ?: "Invalid JSON", true)
        }
        reader.position = end
        return value
    }

    /** The index just past the JSON value that starts at [from]. */
    private fun endOfValue(text: String, from: Int): Int {
        var depth = 0
        var inString = false
        var index = from
        while (index < text.length) {
            val c = text[index]
            if (inString) {
                if (c == '\\') index++ else if (c == '"') {
                    inString = false
                    if (depth == 0) return index + 1
                }
            } else when (c) {
                '"' -> inString = true
                '{', '[' -> depth++
                '}', ']' -> {
                    depth--
                    if (depth <= 0) return index + 1
                }
                ',', ':' -> if (depth == 0) return index
                else -> if (depth == 0 && c.isWhitespace()) return index
            }
            index++
        }
        return text.length
    }

    private companion object {
        const val TOKEN_EOF = 0
        const val TOKEN_OBJECT = 1
        const val TOKEN_ARRAY = 2
        const val TOKEN_STRING = 3
        const val TOKEN_LITERAL = 4
    }
}
