// RowScopeInstance.weight(modifier, 1f, fill = true): Compose keeps RowScopeInstance internal, so
// the static form that the compiled rows call is reached from Java.
package w;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

final class RowWeight {
    private RowWeight() {}

    static Modifier weight(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
