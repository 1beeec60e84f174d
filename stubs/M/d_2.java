// Compose runtime's static helpers under the obfuscated holder M.d_2: S is updateChangedFlags (the
// changed bits that a restart lambda hands back to its composable), P is Updater.set (a layout
// node's property, written when the node is new or the value changed).
package M;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {}

    public static int S(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void P(Composer composer, Object value, Function2<?, ?, ?> setter) {
        NodeUpdater.set(composer, value, setter);
    }
}
