// Compose foundation's lazy-list names as the compiled UI uses them: e_2, the LazyListScope that a
// compiled LazyColumn content lambda receives, with the two calls it makes: item(content) (a) and
// intervals.addInterval(count, interval) (a.a).
package x

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class e_2(val scope: LazyListScope) {
    @JvmField
    val a = Intervals()

    inner class Intervals {
        fun a(count: Int, interval: g5.s_2) {
            scope.items(count = count, key = lambda(interval.key), contentType = lambda(interval.type), itemContent = lambda(interval.item))
        }
    }

    companion object {
        @JvmStatic
        fun a(scope: e_2, content: Any) {
            scope.scope.item(content = lambda<@Composable LazyItemScope.() -> Unit>(content))
        }
    }
}

/** A lambda of the compiled UI as its function type, without the arity check of a plain cast
 * (a ComposableLambda implements every arity at once). */
@Suppress("UNCHECKED_CAST")
private fun <T> lambda(value: Any?): T = value as T
