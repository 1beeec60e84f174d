// Stands for Compose foundation's internal stylus-handwriting starter (API 34) under the obfuscated
// name E.k_2 (its instance a).
package E

import android.view.View
import android.view.inputmethod.InputMethodManager

class k_2 private constructor() {
    fun a(inputMethodManager: InputMethodManager, view: View) {
        inputMethodManager.startStylusHandwriting(view)
    }

    companion object {
        @JvmField
        val a = k_2()
    }
}
