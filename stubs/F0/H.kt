// Stands for Compose's TextLayoutResult under the obfuscated name F0.H (it holds one): b = its
// multiParagraph, f = getLineLeft, g = getLineRight.
package F0

import androidx.compose.ui.text.TextLayoutResult

class H(val result: TextLayoutResult) {
    @JvmField
    val b: o_2 = o_2(result.multiParagraph)

    fun f(line: Int): Float = result.getLineLeft(line)

    fun g(line: Int): Float = result.getLineRight(line)
}
