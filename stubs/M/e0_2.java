// Stands for Compose's MutableFloatState under the obfuscated name M.e0_2 (it holds one); h sets it.
package M;

import androidx.compose.runtime.MutableFloatState;

public final class e0_2 {
    public final MutableFloatState state;

    public e0_2(MutableFloatState state) {
        this.state = state;
    }

    public void h(float value) {
        state.setFloatValue(value);
    }
}
