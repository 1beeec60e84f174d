// Material3's Switch(checked, onCheckedChange, ...) as the auto-delete card calls it: R8 dropped
// the thumb content, the interaction source and the mask; modifier, enabled and colours are always
// the defaults there.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
                         SwitchColors colors, Composer composer, int changed) {
        int mask = (1 << 2) | (1 << 3) | (1 << 4) | (1 << 5) | (1 << 6);
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, mask);
    }
}
