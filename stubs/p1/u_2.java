// Stands for androidx.core's SoftwareKeyboardControllerCompat.Impl30 (CompatHolder 19): it keeps
// the view whose keyboard it controls.
package p1;

import android.view.View;

public final class u_2 {
    public final int kind;
    public View n;

    public u_2(View view, int kind) {
        this.kind = kind;
        this.n = view;
    }
}
