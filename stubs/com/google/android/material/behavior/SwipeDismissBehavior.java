// Stands for Material's SwipeDismissBehavior (not served here) with the members CompatHolder's
// dismiss command uses under R8's names: r(view) = canSwipeDismissView, d = swipeDirection.
package com.google.android.material.behavior;

import android.view.View;

public abstract class SwipeDismissBehavior<V extends View> {
    public int d;

    public abstract boolean r(View view);
}
