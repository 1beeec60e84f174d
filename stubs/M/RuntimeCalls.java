// Compose runtime's updateChangedFlags, kept for Compose's own modules; reached from Java for M.d_2.S.
package M;

import androidx.compose.runtime.RecomposeScopeImplKt;

final class RuntimeCalls {
    private RuntimeCalls() {}

    static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
