/*
 * Composes one of four AppScreens functions for a single value and callback, chosen by kind. Every
 * branch passes M.d_2.S(1) as the changed argument and returns Unit.INSTANCE.
 */
package app.ui;

import app.db.room.JobStatus;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * value must have the type kind expects: 0 AppSection, 1 String, 2 JobStatus, any other
 * SortOrder. A mismatch fails at the cast.
 */
public final class DispatchContent implements r4.e_2 {
    public final int kind;
    public final Object value;
    public final r4.c_2 callback;

    /**
     * kind is the last parameter, after arg, so mixing up the two picks a different screen; for
     * example (v, cb, 0, 2) selects outputPicker.
     */
    public DispatchContent(Object value, r4.c_2 callback, int arg, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // kind 0 calls sectionBox, 1 calls audioFormatSelector and 2 calls outputPicker; any other
        // value, such as 3 or -1, calls formatSelectorCard.
        switch (this.kind) {
            case 0:
                int changed2 = M.d_2.S(1);
                AppScreens.sectionBox((AppSection) this.value, this.callback,
                        (Composer) composer, changed2);
                break;
            case 1:
                int changed3 = M.d_2.S(1);
                AppScreens.audioFormatSelector((String) this.value, this.callback,
                        (Composer) composer, changed3);
                break;
            case 2:
                int changed4 = M.d_2.S(1);
                AppScreens.outputPicker((JobStatus) this.value, this.callback,
                        (Composer) composer, changed4);
                break;
            default:
                int changed5 = M.d_2.S(1);
                AppScreens.formatSelectorCard((SortOrder) this.value, this.callback,
                        (Composer) composer, changed5);
                break;
        }

        return Unit.INSTANCE;
    }
}
