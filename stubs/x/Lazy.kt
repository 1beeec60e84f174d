// Compose foundation's lazy-list names as the compiled UI uses them: LazyItemScope, and e_2, the
// LazyListScope that a compiled LazyColumn content lambda receives, with the two calls it makes:
// item(content) (a) and intervals.addInterval(count, interval) (a.a).
package x

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias b_2 = LazyItemScope

class e_2(val scope: LazyListScope) {
    @JvmField
    val a = Intervals()

    inner class Intervals {
        @Suppress("UNCHECKED_CAST")
        fun a(count: Int, interval: g5.s_2) {
            scope.items(
                count = count,
                key = interval.key as ((Int) -> Any)?,
                contentType = interval.type as (Int) -> Any?,
                itemContent = interval.item as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(scope: e_2, content: Any) {
            scope.scope.item(content = content as @Composable LazyItemScope.() -> Unit)
        }
    }
}
