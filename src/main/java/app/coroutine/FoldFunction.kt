/*
 * Packs several two-argument folds into one class, chosen by kind on each invoke. Most kinds fit
 * CoroutineContext.fold: joining elements onto a context, counting or picking
 * ThreadContextElements, filling slots of G4.y_2 state, or building a comma-separated description.
 * Kinds 7 to 9 instead render an AppScreens composable with the Composer passed as p0. Any other
 * kind uses the default merge branch.
 */
package app.coroutine

import androidx.compose.runtime.Composer
import app.ui.AppScreens
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Two-argument function whose behaviour is chosen by [kind]. */
class FoldFunction(val kind: Int) : r4.e_2 {

    /**
     * The first argument is ignored; only kind selects behaviour.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            0 -> p0 as Boolean
            1 -> (p0 as CoroutineContext).plus(p1 as CoroutineContext.Element)
            2 -> (p0 as CoroutineContext).plus(p1 as CoroutineContext.Element)
            // Counts steps: each call returns p0 plus one and ignores p1.
            3 -> (p0 as Int) + 1
            4 -> {
                val element = p1 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // A missing or non-Int accumulator counts as 1, so a thread element then
                    // yields 2; an accumulator of 0 yields the element itself, and other elements
                    // pass p0 through.
                    val count = p0 as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    p0
                }
            }
            // Keeps the first non-null accumulator; otherwise takes p1 only when it is a ThreadContextElement.
            5 -> (p0 as ThreadContextElement<*>?) ?: p1 as? ThreadContextElement<*>
            6 -> {
                val state = p0 as G4.y_2
                val element = p1 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val value = element.e(state.a)
                    val index = state.d
                    // The element's value and the element go to the same index of b and c before d
                    // advances, which keeps the two in step; other elements leave state unchanged.
                    state.b[index] = value
                    state.d = index + 1
                    state.c[index] = element
                }
                state
            }
            7 -> {
                AppScreens.dimmedBackdrop(M.d_2.S(1), p0 as Composer)
                Unit
            }
            8 -> {
                AppScreens.appHeader(M.d_2.S(1), p0 as Composer)
                Unit
            }
            9 -> {
                AppScreens.brandHero(M.d_2.S(1), p0 as Composer)
                Unit
            }
            10 -> {
                val acc = p0 as String
                val element = p1 as CoroutineContext.Element
                // Folding A and then B from an empty string gives "A" and then "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            else -> {
                // Adds element to acc; an element stored under ContinuationInterceptor.Key is taken out and re-attached around the result.
                val acc = p0 as CoroutineContext
                val element = p1 as CoroutineContext.Element
                var result: CoroutineContext = element
                val minusKey = acc.minusKey(element.key)
                val empty = EmptyCoroutineContext
                // If acc held only element's key, the result is element alone; if acc held just an
                // interceptor besides it, h4.b_2 gets the interceptor first and element second.
                if (minusKey !== empty) {
                    val interceptorKey = ContinuationInterceptor.Key
                    val interceptor = minusKey.get(interceptorKey) as ContinuationInterceptor?
                    if (interceptor == null) {
                        result = h4.b_2(element, minusKey)
                    } else {
                        val minusKey2 = minusKey.minusKey(interceptorKey)
                        if (minusKey2 === empty) {
                            result = h4.b_2(interceptor, result)
                        } else {
                            result = h4.b_2(interceptor, h4.b_2(element, minusKey2))
                        }
                    }
                }
                result
            }
        }
    }
}
