// Stands for Compose foundation's internal LegacyTextFieldState under the obfuscated name C.l0_2:
// the layout of the field's text, and the range that a previewed stylus gesture would act on.
package C

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

class l0_2 {
    var layoutResult: TextLayoutResult? = null
    var previewRange: TextRange? = null
}
