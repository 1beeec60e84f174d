package actions

import app.ids.NavigationHost

/**
 * A tab's no-argument callback on the main screen's navigation (the folder picker): kind 8 is the
 * Download tab's folder button, which opens the system's folder chooser; the chosen folder comes back
 * to ActionFunction.
 */
class NavigationAction(val navigation: NavigationHost, val kind: Int) : r4.a_2 {
    override fun invoke(): Any? {
        navigation.launch(null)
        return Unit
    }
}
