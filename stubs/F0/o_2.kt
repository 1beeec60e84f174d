// Stands for Compose's MultiParagraph under the obfuscated name F0.o_2 (it holds one):
// c = getLineForVerticalPosition, d = getLineTop, b = getLineBottom.
package F0

import androidx.compose.ui.text.MultiParagraph

class o_2(val paragraph: MultiParagraph) {
    fun c(y: Float): Int = paragraph.getLineForVerticalPosition(y)

    fun d(line: Int): Float = paragraph.getLineTop(line)

    fun b(line: Int): Float = paragraph.getLineBottom(line)
}
