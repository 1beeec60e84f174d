// Stands for Compose's MutableState under the obfuscated name M.i0_2 (it holds one).
package M;

import androidx.compose.runtime.MutableState;

public final class i0_2 {
    public final MutableState<Object> state;

    public i0_2(MutableState<Object> state) {
        this.state = state;
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
