// Stands for statics under the obfuscated name a.a_2: Kotlin's Result helpers (Y = throwOnFailure,
// B = createFailure) and Compose's (h = Modifier.border(width, color, shape), c = geometry's
// Size(width, height) as its packed value, width in the high 32 bits and height in the low ones).
package a;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class a_2 {
    private a_2() {
    }

    public static void Y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object B(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** width is a Dp written as a plain number; color a packed Long or a Color. */
    public static Modifier h(Modifier modifier, Number width, Object color, Shape shape) {
        return Borders.border(modifier, width.floatValue(), f0.Colors.packed(color), shape);
    }

    public static long c(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
