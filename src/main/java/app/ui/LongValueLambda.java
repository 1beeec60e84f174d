/*
 * Recomposes AppScreens.animatedJobProgress with a stored index, long id and Modifier. The flags
 * are fixed by M.d_2.S(385).
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LongValueLambda implements r4.e_2 {
    public final int index;
    public final long id;
    public final Modifier theme;

    public LongValueLambda(int index, long id, Modifier theme, int changed) {
        this.index = index;
        this.id = id;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is not read. The flags come from a fixed constant on every call.
        int updatedFlags = M.d_2.S(385);
        AppScreens.animatedJobProgress(this.index, this.id, this.theme, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
