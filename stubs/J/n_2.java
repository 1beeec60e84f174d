// Material3's ButtonDefaults as the compiled UI uses it: a (field) ContentPadding, a buttonColors,
// b buttonElevation(default, pressed), c filledTonalButtonColors, d outlinedButtonColors.
package J;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

public final class n_2 {
    private n_2() {}

    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    /** The colours are packed Longs or Colors. */
    public static m_2 a(Object container, Object content, Composer composer) {
        return new m_2(Material3.buttonColors(f0.Colors.packed(container), f0.Colors.packed(content), composer, 0));
    }

    public static r_2 b(Number defaultElevation, Number pressedElevation) {
        return new r_2(defaultElevation.floatValue(), pressedElevation.floatValue());
    }

    public static m_2 c(Object container, Object content, Composer composer) {
        return new m_2(Material3.filledTonalButtonColors(f0.Colors.packed(container), f0.Colors.packed(content), composer, 0));
    }

    public static m_2 d(Object content, Composer composer) {
        return new m_2(Material3.outlinedButtonColors(f0.Colors.packed(content), composer, 0));
    }
}
