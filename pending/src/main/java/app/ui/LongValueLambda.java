package app.ui;

/**
 * Holds index, id and theme so animatedJobProgress can run again with only a composer. The changed
 * argument is dropped.
 */
public final class LongValueLambda implements r4.e_2 {
    public final int index;
    public final long id;
    public final Y.p_2 theme;

    public LongValueLambda(int index, long id, Y.p_2 theme, int changed) {
        this.index = index;
        this.id = id;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags = M.d_2.S(385);
        AppScreens.animatedJobProgress(this.index, this.id, this.theme, (M.p_2) composer, updatedFlags);
        return d4.m_2.a;
    }
}
