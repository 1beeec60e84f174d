// Stands for the R8 outline of CursorAnchorInfo.Builder.addVisibleLineBounds (API 34) under the
// obfuscated name E.m_2.o.
package E

import android.view.inputmethod.CursorAnchorInfo

object m_2 {
    @JvmStatic
    fun o(builder: CursorAnchorInfo.Builder, left: Float, top: Float, right: Float, bottom: Float): CursorAnchorInfo.Builder =
        builder.addVisibleLineBounds(left, top, right, bottom)
}
