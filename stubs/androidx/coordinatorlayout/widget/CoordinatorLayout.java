// Stands for androidx's CoordinatorLayout (not served here) with the members CompatHolder's insets
// listener uses under R8's names: y = last insets, z = draws the status bar background.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    public p1.l0_2 y;
    public boolean z;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
