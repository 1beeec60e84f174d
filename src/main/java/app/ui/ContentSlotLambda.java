/*
 * Slot content for composables that reads a MutableState and draws from its current value. Mode 0
 * shows AppScreens.sectionTitle for the currentTab of a Link2AudioState held in the state. Modes
 * 1, 2 and any other mode pass a Boolean held in the state to J.Y_2.a_3.a. Each mode first checks
 * whether the composer may skip this group.
 */
package app.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ContentSlotLambda implements r4.e_2 {
    public final MutableState state;
    public final int mode;

    public ContentSlotLambda(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        State linkInputState;
        switch (this.mode) {
            case 0:
                linkInputState = this.state;
                // The low two bits of changed equal 2 only when the inputs are reported unchanged.
                // For example, changed 2 with getSkipping() true jumps to the group end and draws
                // nothing, while changed 3, or changed 2 while not skipping, draws again.
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // The cast needs the state to hold a Link2AudioState in mode 0; any other
                    // value throws ClassCastException here.
                    AppScreens.sectionTitle(((Link2AudioState) linkInputState.getValue()).currentTab, (Composer) composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                break;
            case 1:
                linkInputState = this.state;
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Modes 1, 2 and the default branch run the same code, so the state must hold
                    // a Boolean in each of them.
                    J.Y_2.a_3.a((Boolean) linkInputState.getValue(), null, (Composer) composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                break;
            case 2:
                linkInputState = this.state;
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    J.Y_2.a_3.a((Boolean) linkInputState.getValue(), null, (Composer) composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                break;
            default:
                linkInputState = this.state;
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    J.Y_2.a_3.a((Boolean) linkInputState.getValue(), null, (Composer) composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
