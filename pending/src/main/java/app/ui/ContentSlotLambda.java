package app.ui;

import M.Q0_2;

/**
 * Mode 0 needs the state to hold a Link2AudioState. Modes 1, 2 and any other value need it to hold
 * a Boolean, otherwise the cast fails.
 */
public final class ContentSlotLambda implements r4.e_2 {
    public final M.b0_2 state;
    public final int mode;

    public ContentSlotLambda(M.b0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Q0_2 linkInputState;
        switch (this.mode) {
            case 0:
                linkInputState = this.state;
                // Content is drawn unless the low two bits of changed equal 2 and x() returns
                // true, in which case L() is called instead. For example, changed 6 has low bits
                // 2, while changed 5 has low bits 1 and always draws.
                if ((((Number) changed).intValue() & 3) != 2 || !((M.p_2) composer).x()) {
                    AppScreens.sectionTitle(((Link2AudioState) linkInputState.getValue()).currentTab, (M.p_2) composer, 0);
                } else {
                    ((M.p_2) composer).L();
                }
                break;
            case 1:
                linkInputState = this.state;
                if ((((Number) changed).intValue() & 3) != 2 || !((M.p_2) composer).x()) {
                    J.Y_2.a_3.a((Boolean) linkInputState.getValue(), null, (M.p_2) composer, 0);
                } else {
                    ((M.p_2) composer).L();
                }
                break;
            case 2:
                linkInputState = this.state;
                if ((((Number) changed).intValue() & 3) != 2 || !((M.p_2) composer).x()) {
                    J.Y_2.a_3.a((Boolean) linkInputState.getValue(), null, (M.p_2) composer, 0);
                } else {
                    ((M.p_2) composer).L();
                }
                break;
            default:
                linkInputState = this.state;
                if ((((Number) changed).intValue() & 3) != 2 || !((M.p_2) composer).x()) {
                    J.Y_2.a_3.a((Boolean) linkInputState.getValue(), null, (M.p_2) composer, 0);
                } else {
                    ((M.p_2) composer).L();
                }
                break;
        }
        return d4.m_2.a;
    }
}
