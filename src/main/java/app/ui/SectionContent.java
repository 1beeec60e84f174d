/*
 * Composes AppScreens.glassPanel from a stored modifier and U.a_2, reusing the changed value
 * captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SectionContent implements r4.e_2 {
    public final Modifier modifier;
    public final U.a_2 style;
    public final int changed;

    public SectionContent(Modifier modifier1, U.a_2 aVar, int i) {
        this.modifier = modifier1;
        this.style = aVar;
        this.changed = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // The stored value is ORed with 1 before M.d_2.S, so 6 becomes 7 and an odd value such as
        // 5 stays 5.
        int changed2 = M.d_2.S(this.changed | 1);
        AppScreens.glassPanel(this.modifier, this.style, currentComposer, changed2);
        return Unit.INSTANCE;
    }
}
