// Stands for static Kotlin and Compose helpers that R8 gathered in one class: Z = the int range
// `from until to`, c = Compose's Size(width, height) as its packed value.
package a;

import androidx.compose.ui.geometry.SizeKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class FlagUtils {
    public static IntRange Z(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static long c(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
