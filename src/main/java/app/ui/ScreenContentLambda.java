/*
 * Recomposes AppScreens.settingsPanel from the stored state, five single-argument callbacks, one
 * no-argument callback and a Modifier. The parameters are passed in constructor order. Its flags
 * come from M.d_2.S(12582921).
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScreenContentLambda implements r4.e_2 {
    public final Link2AudioState state;
    public final r4.c_2 onPick;
    public final r4.c_2 onDismiss;
    public final r4.c_2 onSave;
    public final r4.c_2 onDelete;
    public final r4.c_2 onRename;
    public final r4.a_2 onBack;
    public final Modifier theme;

    public ScreenContentLambda(Link2AudioState state, r4.c_2 onPick, r4.c_2 onDismiss, r4.c_2 onSave, r4.c_2 onDelete, r4.c_2 onRename, r4.a_2 onBack, Modifier theme, int changed) {
        this.state = state;
        this.onPick = onPick;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onBack = onBack;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags = M.d_2.S(12582921);
        // The argument order must match settingsPanel's parameters, because every callback shares
        // one type and a swap would still compile.
        AppScreens.settingsPanel(this.state, this.onPick, this.onDismiss, this.onSave, this.onDelete, this.onRename, this.onBack, this.theme, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
