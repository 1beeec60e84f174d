/*
 * Sets the editor bounds and the handwriting bounds of a CursorAnchorInfo builder from the same
 * rectangle, and returns that builder for chaining.
 */
package textinput;

import android.view.inputmethod.CursorAnchorInfo;

import f0.K_2;

public abstract class CursorAnchorHelper {

    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, e0.d_2 bounds) {
        return builder.setEditorBoundsInfo(TextLayoutCompat.newEditorBoundsInfoBuilder().setEditorBounds(K_2.B(bounds)).setHandwritingBounds(K_2.B(bounds)).build());
    }
}
