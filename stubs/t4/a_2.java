// Stands for static helpers that R8 gathered in one class: k = androidx.core's
// HandlerCompat.createAsync.
package t4;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;

public final class a_2 {
    public static Handler k(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
