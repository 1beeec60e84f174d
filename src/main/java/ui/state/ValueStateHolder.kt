package ui.state

import Y.o_2

internal class ValueStateHolder : o_2(), ValueListener {
    lateinit var onChange: (ResolvedMedia?) -> Unit

    private var value: ResolvedMedia? = null

    /**
     * onChange fires only when the value differs by equals; repeats are ignored, and setting null
     * first does nothing.
     */
    override fun setValue(value_: ResolvedMedia?) {
        if (value != value_) {
            value = value_
            onChange(value_)
        }
    }
}
