/*
 * Adds one character-bounds entry to a CursorAnchorInfo builder for each index found between the
 * two indices that the paragraph data gives for bounds.b and bounds.d.
 */
package textinput;

import F0.H;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorRectHelper {

    public static final CursorAnchorInfo.Builder addCharacterRects(CursorAnchorInfo.Builder builder, H layoutResult, e0.d_2 bounds) {
        // When bounds.f() is true, the builder comes back unchanged.
        if(!bounds.f()) {
            F0.o_2 paragraphs = layoutResult.b;
            int first = paragraphs.c(bounds.b);
            int last = paragraphs.c(bounds.d);
            if(first <= last) {
                // Add one entry for every index from first to last, inclusive.
                while(true) {
                    E.m_2.o(builder, layoutResult.f(first), paragraphs.d(first), layoutResult.g(first), paragraphs.b(first));
                    // Testing for equality before incrementing keeps the loop inclusive without
                    // overflowing, even when last is Integer.MAX_VALUE. For example, first 3 and
                    // last 5 add entries for 3, 4 and 5.
                    if(first == last) {
                        break;
                    }
                    ++first;
                }
            }
        }
        return builder;
    }
}
