// Stands for Compose UI's Modifier.Node under the obfuscated name Y.o_2; its attach and detach
// callbacks go to x0 and y0, the names that the decompiled nodes override.
package Y;

import androidx.compose.ui.Modifier;

public abstract class o_2 extends Modifier.Node {
    public void x0() {
    }

    public void y0() {
    }

    @Override
    public void onAttach() {
        x0();
    }

    @Override
    public void onDetach() {
        y0();
    }
}
