/*
 * Writes a fixed Boolean into a Compose MutableState each time invoke() runs, choosing the value
 * from the kind given at construction, and returns Unit.INSTANCE. The state object is held by
 * reference, so every reader of that same state sees the write.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class BooleanSetter implements r4.a_2 {
    /**
     * Selects the value written: kinds 6 to 9 write true, and every other int writes false,
     * including negatives and values above 10.
     */
    public final int kind;
    public final MutableState flag;

    public BooleanSetter(MutableState flow, int arg) {
        this.kind = arg;
        this.flag = flow;
    }

    @Override
    public Object invoke() {
        Object result = Unit.INSTANCE;
        MutableState pendingFlow = this.flag;
        // Each call sets the value outright rather than toggling it, so calling invoke() twice
        // leaves the same result as calling it once; for example kind 7 leaves true after one call
        // or many.
        switch (this.kind) {
            case 0:
                pendingFlow.setValue(Boolean.FALSE);
                break;
            case 1:
                pendingFlow.setValue(Boolean.FALSE);
                break;
            case 2:
                pendingFlow.setValue(Boolean.FALSE);
                break;
            case 3:
                pendingFlow.setValue(Boolean.FALSE);
                break;
            case 4:
                pendingFlow.setValue(Boolean.FALSE);
                break;
            case 5:
                int zero = AppScreens.zero;
                pendingFlow.setValue(Boolean.FALSE);
                break;
            case 6:
                int zero2 = AppScreens.zero;
                pendingFlow.setValue(Boolean.TRUE);
                break;
            case 7:
                int zero3 = AppScreens.zero;
                pendingFlow.setValue(Boolean.TRUE);
                break;
            case 8:
                int zero4 = AppScreens.zero;
                pendingFlow.setValue(Boolean.TRUE);
                break;
            case 9:
                int zero5 = AppScreens.zero;
                pendingFlow.setValue(Boolean.TRUE);
                break;
            case 10:
                int zero6 = AppScreens.zero;
                pendingFlow.setValue(Boolean.FALSE);
                break;
            default:
                int zero7 = AppScreens.zero;
                pendingFlow.setValue(Boolean.FALSE);
                break;
        }

        return result;
    }
}
