/*
 * Single-argument callback that flips a Boolean held in a MutableState each time it runs. Every
 * mode does the same thing.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ToggleStateLambda implements r4.c_2 {
    public final int mode;
    public final MutableState flag;

    public ToggleStateLambda(MutableState flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                ((Boolean) value).getClass();
                // The new value is the opposite of the stored one, not the incoming one. A stored
                // true becomes false even if true was passed.
                this.flag.setValue(!((Boolean) this.flag.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 1:
                ((Boolean) value).getClass();
                this.flag.setValue(!((Boolean) this.flag.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                ((Boolean) value).getClass();
                this.flag.setValue(!((Boolean) this.flag.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
