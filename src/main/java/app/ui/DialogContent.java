/*
 * Composes AppScreens.purgeLogsDialog from the state, three callbacks and modifier captured at
 * construction, passing M.d_2.S(24585) as the changed argument and returning Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DialogContent implements r4.e_2 {
    public final Link2AudioState state;
    public final r4.a_2 first;
    public final r4.a_2 second;
    public final r4.a_2 third;
    public final Modifier modifier;

    public DialogContent(Link2AudioState uiState, r4.a_2 callback, r4.a_2 callback2, r4.a_2 callback3,
                  Modifier modifier1, int i) {
        this.state = uiState;
        this.first = callback;
        this.second = callback2;
        this.third = callback3;
        this.modifier = modifier1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        int changed2 = M.d_2.S(24585);
        // first, second and third reach purgeLogsDialog in constructor order, so swapping
        // constructor arguments swaps which callback the dialog receives.
        r4.a_2 callback = this.third;
        Modifier modifierVar = this.modifier;
        AppScreens.purgeLogsDialog(this.state, this.first, this.second, callback, modifierVar, currentComposer, changed2);
        return Unit.INSTANCE;
    }
}
