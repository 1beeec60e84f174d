// Stand for stream-extractor library types (not served): j_2 = the merged error suppliers (kind 4:
// an unparsable upload date), a_2 = a model object the page predicates only check for null.
package E5

import java.util.function.Supplier

class j_2(private val text: String, private val kind: Int) : Supplier<Throwable> {
    override fun get(): Throwable = n5.d_2("Unable to parse the date: $text")
}

class a_2
