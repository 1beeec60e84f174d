package app.ui;

/**
 * Forwards the stored state, callbacks and modifier to purgeLogsDialog.
 */
public final class DialogContent implements r4.e_2 {
    public final UiState state;
    public final r4.a_2 first;
    public final r4.a_2 second;
    public final r4.a_2 third;
    public final Y.p_2 modifier;

    public DialogContent(UiState uiState, r4.a_2 callback, r4.a_2 callback2, r4.a_2 callback3,
                  Y.p_2 modifier1, int i) {
        this.state = uiState;
        this.first = callback;
        this.second = callback2;
        this.third = callback3;
        this.modifier = modifier1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        M.p_2 currentComposer = (M.p_2) composer;
        // A fixed M.d_2.S(24585) is passed; the incoming changed is ignored.
        int changed2 = M.d_2.S(24585);
        r4.a_2 callback = this.third;
        Y.p_2 modifierVar = this.modifier;
        // Callbacks keep constructor order: callback, callback2 and then callback3 as the fourth
        // argument.
        AppScreens.purgeLogsDialog(this.state, this.first, this.second, callback, modifierVar, currentComposer, changed2);
        return d4.m_2.a;
    }
}
