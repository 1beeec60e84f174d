/*
 * Composes AppScreens.bootOverlay for kind 0 and AppScreens.actionButton for any other kind,
 * handing each the stored action and M.d_2.S(1).
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ScreenLambda2 implements r4.e_2 {
    public final int kind;
    public final r4.a_2 action;

    /**
     * kind comes after arg, so (action, 0, 1) yields actionButton.
     */
    public ScreenLambda2(r4.a_2 action, int arg, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                int changed2 = M.d_2.S(1);
                AppScreens.bootOverlay(this.action, (Composer) composer, changed2);
                break;
            default:
                int changed3 = M.d_2.S(1);
                AppScreens.actionButton(this.action, (Composer) composer, changed3);
                break;
        }

        return Unit.INSTANCE;
    }
}
