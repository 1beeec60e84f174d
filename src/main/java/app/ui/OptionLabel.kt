package app.ui

/**
 * A dropdown option's label (a composable lambda body like LabelContent's): an enum option shows its
 * name, the null status option "All Statuses". kind 5 is the sort list's, 6 the status list's.
 */
class OptionLabel(@JvmField val option: Any?, @JvmField val kind: Int) : r4.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        LabelContent((option as Enum<*>?)?.name ?: "All Statuses", 0).invoke(composer, changed)
}
