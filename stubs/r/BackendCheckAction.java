// Stands for the accessibility dismiss command of Material's SwipeDismissBehavior (CompatHolder.g).
package r;

import android.view.View;

public interface BackendCheckAction {
    boolean g(View view);
}
