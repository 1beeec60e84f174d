// Material3's Text(String, ...) as the compiled UI calls it (R8 dropped fontStyle, textDecoration
// and onTextLayout, always default there; mask still counts every real parameter).
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

public final class e2_2 {
    private e2_2() {}

    /** color is a packed Long or a Color. */
    public static void b(String text, Modifier modifier, Object color, long fontSize, FontWeight fontWeight,
                         FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                         int changed, int changed1, int mask) {
        Material3.text(text, modifier, f0.Colors.packed(color), fontSize, null, fontWeight, fontFamily, letterSpacing,
                null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer,
                changed, changed1, mask);
    }
}
