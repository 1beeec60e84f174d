/*
 * Recomposes AppScreens.logList with the stored Link2AudioState when called with a Composer, then
 * returns Unit. Its flags come from M.d_2.S(9) on every call, not from the incoming changed value.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeActionLambda implements r4.e_2 {
    public final Link2AudioState state;
    public final int mode;

    public ComposeActionLambda(Link2AudioState state, int changed, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Mode 0 and every other mode make the same logList call, so the mode value does not
        // change the output.
        switch (this.mode) {
            case 0: {
                int updatedFlags = M.d_2.S(9);
                AppScreens.logList(this.state, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = M.d_2.S(9);
                AppScreens.logList(this.state, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
