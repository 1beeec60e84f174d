/*
 * Composes AppScreens.brandMark with the stored width and height, in that order, and M.d_2.S(55)
 * as the changed argument; swapping w and h at construction swaps them in the call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SpacingContent implements r4.e_2 {
    public final float width;
    public final float height;

    public SpacingContent(float w, float h, int arg) {
        this.width = w;
        this.height = h;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        int changed2 = M.d_2.S(55);
        AppScreens.brandMark(this.width, this.height, currentComposer, changed2);
        return Unit.INSTANCE;
    }
}
