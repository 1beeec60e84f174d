// Stands for static helpers that R8 gathered in one class: k = androidx.core's
// HandlerCompat.createAsync; a = Compose geometry's Offset(x, y) as its packed value (x in the high
// 32 bits, y in the low ones).
package t4;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;

public final class a_2 {
    public static Handler k(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }

    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
