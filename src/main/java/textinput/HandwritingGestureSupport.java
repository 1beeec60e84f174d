/*
 * Declares on an EditorInfo which handwriting gestures the editor accepts and which of them can be
 * previewed. Callers use the shared INSTANCE.
 */
package textinput;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

public final class HandwritingGestureSupport {

    public static final HandwritingGestureSupport INSTANCE;

    static {
        HandwritingGestureSupport instance = new HandwritingGestureSupport();
        INSTANCE = instance;
    }

    public final void setHandwritingGestures(EditorInfo editorInfo) {
        // Seven gesture classes are accepted: select, delete, their range forms, join-or-split,
        // insert and remove-space.
        editorInfo.setSupportedHandwritingGestures(e5.n_2.a0(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class}));
        // Previews are declared for only four of the seven: both select and both delete gestures.
        // Join-or-split, insert and remove-space have no preview.
        editorInfo.setSupportedHandwritingGesturePreviews(e4.m_2.w0(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
    }
}
