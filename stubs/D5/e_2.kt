// Stands for the stream-extractor library's merged mapping lambdas (not served); kind 21 maps an icon
// source to its image name.
package D5

import com.grack.nanojson.JsonObject
import java.util.function.Function

class e_2(private val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? =
        (value as JsonObject).getObject("clientResource").getString("imageName")
}
