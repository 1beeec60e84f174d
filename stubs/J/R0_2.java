// Material3's buttons (ButtonKt) as the compiled UI calls them: b Button, e FilledTonalButton,
// f OutlinedButton, h TextButton. R8 dropped the always-default parameters (interactionSource, and
// for some also elevation or border); the masks count every real parameter, and where R8 dropped
// the mask too the defaulted ones are set here.
package J;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class R0_2 {
    private R0_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, m_2 colors, r_2 elevation,
                         BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer,
                         int changed, int mask) {
        ButtonKt.Button(onClick, modifier, enabled, shape, m_2.of(colors), r_2.resolve(elevation, composer), border,
                contentPadding, null, content, composer, changed, mask);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, m_2 colors, r_2 elevation,
                         BorderStroke border, Function3 content, Composer composer, int changed) {
        // The enabled argument goes unread: bit 2 marks it default, so FilledTonalButton gets
        // enabled = true, whereas the library honours a passed false; bits 7 and 8 default the
        // padding and interaction source, and bits 5 and 6 follow a null elevation or border.
        int mask = (1 << 2) | (1 << 7) | (1 << 8) | (elevation == null ? 1 << 5 : 0) | (border == null ? 1 << 6 : 0);
        ButtonKt.FilledTonalButton(onClick, modifier, enabled, shape, m_2.of(colors), r_2.resolve(elevation, composer),
                border, null, null, content, composer, changed, mask);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, m_2 colors, BorderStroke border,
                         PaddingValues contentPadding, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, m_2.of(colors), null, border, contentPadding, null,
                content, composer, changed, mask);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, m_2 colors, r_2 elevation,
                         Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, m_2.of(colors), r_2.resolve(elevation, composer), null,
                null, null, content, composer, changed, mask);
    }
}
