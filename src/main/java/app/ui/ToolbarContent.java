/*
 * Composes AppScreens.settingsItem from a Link2AudioState, seven callbacks and a modifier captured
 * at construction, passing M.d_2.S(100663305) as the changed argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ToolbarContent implements r4.e_2 {
    public final Link2AudioState state;
    /**
     * The callback slots switch between r4.c_2 and r4.a_2 types in the order settingsItem takes
     * them, so first through seventh must keep their constructor positions.
     */
    public final r4.c_2 first;
    public final r4.c_2 second;
    public final r4.a_2 third;
    public final r4.a_2 fourth;
    public final r4.c_2 fifth;
    public final r4.c_2 sixth;
    public final r4.a_2 seventh;
    public final Modifier modifier;

    public ToolbarContent(Link2AudioState uiState, r4.c_2 callback,
                   r4.c_2 callback2, r4.a_2 callback3, r4.a_2 callback4,
                   r4.c_2 callback5, r4.c_2 callback6,
                   r4.a_2 callback7, Modifier modifier1, int i) {
        this.state = uiState;
        this.first = callback;
        this.second = callback2;
        this.third = callback3;
        this.fourth = callback4;
        this.fifth = callback5;
        this.sixth = callback6;
        this.seventh = callback7;
        this.modifier = modifier1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        int changed2 = M.d_2.S(100663305);
        r4.a_2 arg = this.seventh;
        Modifier arg2 = this.modifier;
        // Arguments go out in constructor order: the state, the seven callbacks, then the modifier
        // and the composer.
        AppScreens.settingsItem(this.state, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, arg, arg2, currentComposer, changed2);
        return Unit.INSTANCE;
    }
}
