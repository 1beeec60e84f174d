// Stands for Compose's PointerInputEvent: l is its list of pointers (CompatHolder 21).
// ViewEmitter uses the same name for Compose's internal ComposeInputMethodManagerImpl: l = the view,
// k() = the view's input method manager. DelegatingHolder kind 10 uses it as emoji2's edit-text
// helper internals: l = the EditText, m = its text watcher.
package E;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class w_2 {
    public Object l;
    public Object m;

    public InputMethodManager k() {
        return ((View) l).getContext().getSystemService(InputMethodManager.class);
    }
}
