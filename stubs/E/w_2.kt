// One obfuscated name for several library classes; DelegatingHolder kind 10 uses it as emoji2's
// edit-text helper internals: l = the EditText, m = its text watcher. ViewEmitter uses it as Compose's
// internal ComposeInputMethodManagerImpl: l = the view, k() = the input method manager.
package E

import android.view.View
import android.view.inputmethod.InputMethodManager

class w_2 {
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null

    fun k(): InputMethodManager =
        (l as View).context.getSystemService(InputMethodManager::class.java)!!
}
