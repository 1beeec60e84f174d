/*
 * Adds content to scope in a fixed order: first a ScreenLambda holding the folder and start
 * callbacks and the list state, then a block sized to state.logs built from ItemIndexLambda and
 * ItemListContent over those logs, and last ThemeStyles.Style29.
 */
package app.ui

import androidx.compose.runtime.MutableState

class QueueListContent(
    val state: Link2AudioState,
    val onOpenFolder: r4.a_2,
    val onStart: r4.a_2,
    val listState: MutableState<*>
) : Function1<x.e_2, Unit> {

    override fun invoke(scope: x.e_2) {
        x.e_2.a(
            scope,
            U.a_2(
                -912493565,
                ScreenLambda(onOpenFolder, onStart, listState, 2),
                true
            )
        )
        val logs = state.logs
        scope.a.a(
            logs.size,
            g5.s_2(
                null,
                ItemIndexLambda(2, logs),
                U.a_2(-632812321, ItemListContent(1, logs), true)
            )
        )
        x.e_2.a(scope, ThemeStyles.Style29)
    }
}
