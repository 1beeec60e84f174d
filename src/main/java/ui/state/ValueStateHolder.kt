/*
 * Remembers the last FocusState and calls onChange only when a new value differs. Because the
 * initial value is null, an initial null update is ignored.
 */
package ui.state

import Y.o_2
import androidx.compose.ui.focus.FocusState

internal class ValueStateHolder : o_2(), ValueListener {
    /**
     * Must be assigned before the first differing setValue, or the call throws.
     */
    lateinit var onChange: (FocusState?) -> Unit

    private var value: FocusState? = null

    override fun setValue(value_: FocusState?) {
        if (value != value_) {
            value = value_
            onChange(value_)
        }
    }
}
