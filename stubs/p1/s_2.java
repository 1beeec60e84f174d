// Stands for androidx.core's keyboard-show runnable (CompatHolder.showSoftInput posts it).
package p1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class s_2 implements Runnable {
    private final View view;
    public final int kind;

    public s_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
