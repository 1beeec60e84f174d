// Material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
// border, content) as the compiled UI calls it.
package J;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class Q1_2 {
    private Q1_2() {}

    /** The colours are packed Longs or Colors. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Shape shape, Object color, Object contentColor, float tonalElevation,
                         float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int mask) {
        Material3.surface(modifier, shape, f0.Colors.packed(color), f0.Colors.packed(contentColor), tonalElevation,
                shadowElevation, border, content, composer, changed, mask);
    }
}
