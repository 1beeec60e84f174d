package selection

import androidx.compose.runtime.MutableState

/**
 * A dropdown option's click: hands the option to the selector's callback, then closes the menu.
 * kind tells the three option lists apart (1 formats, 2 sort modes, 3 statuses); all do the same.
 */
class OptionClick(
    val kind: Int,
    val onSelect: r4.c_2,
    val option: Any?,
    val expanded: MutableState<*>,
) : r4.a_2 {
    override fun invoke(): Any? {
        onSelect.invoke(option)
        @Suppress("UNCHECKED_CAST")
        (expanded as androidx.compose.runtime.MutableState<Any?>).value = false
        return Unit
    }
}
