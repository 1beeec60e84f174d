// Material3's DropdownMenuItem(text, onClick, ...) as the compiled option lists call it: R8 dropped
// the icons and the interaction source and the mask; the arguments after onClick (modifier,
// enabled, colours, padding) are always the defaults there.
package J;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class l_2 {
    private l_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function2 text, Function0 onClick, Modifier modifier, boolean enabled, MenuItemColors colors,
                         PaddingValues contentPadding, Composer composer, int changed) {
        int mask = (1 << 2) | (1 << 3) | (1 << 4) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8);
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, null, null, enabled, colors, contentPadding, null,
                composer, changed, mask);
    }
}
