/*
 * Recomposes AppScreens.confirmDeleteDialog with two strings and two no-argument callbacks. The
 * flags are fixed by M.d_2.S(55).
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextFieldLambda implements r4.e_2 {
    public final String label;
    public final String hint;
    public final r4.a_2 onChange;
    public final r4.a_2 onSubmit;

    public TextFieldLambda(String label, String hint, r4.a_2 onChange, r4.a_2 onSubmit, int changed) {
        this.label = label;
        this.hint = hint;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags = M.d_2.S(55);
        // label, hint, onChange and onSubmit are passed in that order. The two callbacks share a
        // type, so a swap would still compile.
        AppScreens.confirmDeleteDialog(this.label, this.hint, this.onChange, this.onSubmit, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
