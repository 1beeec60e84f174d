// Stands for Compose's platform fling friction (ViewConfiguration's scroll friction).
package q;

import android.view.ViewConfiguration;

public final class P_2 {
    public static float a = ViewConfiguration.getScrollFriction();
}
