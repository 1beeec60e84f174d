// Compose runtime's static helpers under the obfuscated holder M.d_2: I is mutableStateOf(value,
// policy) and G is mutableFloatStateOf(value), their states held by M.i0_2 and M.e0_2; S is
// updateChangedFlags (the changed bits that a restart lambda hands back to its composable) and P is
// Updater.set (a layout node's property, written when the node is new or the value changed).
package M;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {}

    public static i0_2 I(Object value, SnapshotMutationPolicy<Object> policy) {
        return new i0_2(SnapshotStateKt.mutableStateOf(value, policy));
    }

    public static e0_2 G(float value) {
        return new e0_2(PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }

    public static int S(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void P(Composer composer, Object value, Function2<?, ?, ?> setter) {
        NodeUpdater.set(composer, value, setter);
    }
}
