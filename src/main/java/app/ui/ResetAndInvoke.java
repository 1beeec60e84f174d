/*
 * Clears a shared Boolean MutableState and then runs a stored action; every kind does the same
 * thing in the same order.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetAndInvoke implements r4.a_2 {
    public final int kind;
    public final r4.a_2 action;
    public final MutableState flag;

    public ResetAndInvoke(r4.a_2 action, MutableState pendingFlow, int kind) {
        this.kind = kind;
        this.action = action;
        this.flag = pendingFlow;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // The flag is set to false before the action runs, so the action already sees
                // false, and the flag stays false even if the action throws.
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 1:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 2:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            default:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
        }

        return Unit.INSTANCE;
    }
}
