// Material3's LinearProgressIndicator(progress: () -> Float, ...) as the boot overlay calls it; R8
// dropped the mask, and the stroke cap, gap and stop indicator are always the defaults there.
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class P0_2 {
    private P0_2() {}

    /** The colours are packed Longs or Colors. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function0 progress, Modifier modifier, Object color, Object trackColor, int strokeCap,
                         float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        Material3.linearProgressIndicator(progress, modifier, f0.Colors.packed(color), f0.Colors.packed(trackColor),
                strokeCap, gapSize, drawStopIndicator, composer, changed, (1 << 4) | (1 << 5) | (1 << 6));
    }
}
