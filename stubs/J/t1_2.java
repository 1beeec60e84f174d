// Material3's Slider(value, onValueChange, ...) as the parallel-jobs card calls it: R8 dropped the
// interaction source and the mask; enabled, onValueChangeFinished and colours are always the
// defaults there. The value may come as an Int (the jobs count).
package J;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class t1_2 {
    private t1_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Number value, Function1 onValueChange, Modifier modifier, boolean enabled,
                         ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished,
                         SliderColors colors, Composer composer, int changed) {
        int mask = (1 << 3) | (1 << 6) | (1 << 7) | (1 << 8);
        SliderKt.Slider(value.floatValue(), onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished,
                colors, null, composer, changed, mask);
    }
}
