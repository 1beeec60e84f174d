// Stand for Compose text internals of DelegatingHolder's word segment finder (both internal to
// Compose): the SegmentFinder contract under obfuscated names, and the WordIterator it walks.
package H0

import java.text.BreakIterator

/** e = next start boundary, j = previous end, c = previous start, d = next end (-1 for none). */
interface e_2 {
    fun e(i: Int): Int
    fun j(i: Int): Int
    fun c(i: Int): Int
    fun d(i: Int): Int
}

/** WordIterator: e = the word BreakIterator over the text; b(offset) checks an offset. */
class f(text: CharSequence, private val start: Int, private val end: Int) {
    @JvmField val e: BreakIterator = BreakIterator.getWordInstance().apply { setText(text.toString()) }

    fun b(offset: Int) {
        require(offset in start..end) { "Invalid offset: $offset. Valid range is [$start , $end]" }
    }
}
