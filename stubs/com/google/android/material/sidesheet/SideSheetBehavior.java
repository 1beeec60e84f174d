// Stand-in for Material Components' SideSheetBehavior (not on the class path; the members used are
// private there): p = the sheet's view, t = settle the sheet at a state (expanded at the parent's
// right edge, or hidden past it), without animation.
package com.google.android.material.sidesheet;

import android.view.View;
import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public WeakReference<View> p;
    public int state = STATE_HIDDEN;

    public void t(View child, int targetState, boolean animate) {
        View parent = (View) child.getParent();
        int parentWidth = parent == null ? child.getRight() : parent.getWidth();
        int left = targetState == STATE_HIDDEN ? parentWidth : parentWidth - child.getWidth();
        child.offsetLeftAndRight(left - child.getLeft());
        state = targetState;
    }
}
