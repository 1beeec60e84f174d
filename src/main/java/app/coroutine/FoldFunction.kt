package app.coroutine

import app.ui.AppScreens

/** Two-argument function whose behaviour is chosen by [kind]. */
class FoldFunction(val kind: Int) : r4.e_2 {

    /**
     * Secondary constructor ignores its first argument and delegates to the [kind] constructor.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            0 -> p0 as Boolean
            1 -> (p0 as h4.h_2).plus(p1 as h4.f)
            2 -> (p0 as h4.h_2).plus(p1 as h4.f)
            3 -> (p0 as Int) + 1
            4 -> {
                val element = p1 as h4.f
                if (element is G4.v_2) {
                    // A non-Int accumulator counts as 1. So 0 yields the element itself, an
                    // element yields 2, and 2 yields 3.
                    val count = p0 as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    p0
                }
            }
            // Keeps the first non-null accumulator; otherwise takes p1 only when it is a G4.v_2.
            5 -> (p0 as G4.v_2?) ?: p1 as? G4.v_2
            6 -> {
                val state = p0 as G4.y_2
                val element = p1 as h4.f
                if (element is G4.v_2) {
                    // Fills slot state.d of both arrays and then advances it, so b and c stay
                    // index-aligned; the arrays must have room for every matching element.
                    val value = element.e(state.a)
                    val index = state.d
                    state.b[index] = value
                    state.d = index + 1
                    state.c[index] = element
                }
                state
            }
            7 -> {
                AppScreens.dimmedBackdrop(M.d_2.S(1), p0 as M.p_2)
                d4.m_2.a
            }
            8 -> {
                AppScreens.appHeader(M.d_2.S(1), p0 as M.p_2)
                d4.m_2.a
            }
            9 -> {
                AppScreens.brandHero(M.d_2.S(1), p0 as M.p_2)
                d4.m_2.a
            }
            10 -> {
                val acc = p0 as String
                val element = p1 as h4.f
                // Joins with ", " and omits the separator before the first element.
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            else -> {
                // Adds element to acc; an element stored under h4.d_2.l is taken out and re-attached around the result.
                val acc = p0 as h4.h_2
                val element = p1 as h4.f
                var result: h4.h_2 = element
                // Drops any element with the same key first, so the new element replaces it rather
                // than duplicating it.
                val minusKey = acc.minusKey(element.key)
                val empty = h4.i.l
                // If nothing else remains, the element alone is the result.
                if (minusKey !== empty) {
                    val interceptorKey = h4.d_2.l
                    val interceptor = minusKey.get(interceptorKey) as h4.e_2?
                    if (interceptor == null) {
                        result = h4.b_2(element, minusKey)
                    } else {
                        // Removes the interceptor so it can be re-added as the outer wrapper and
                        // stays quickest to find.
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
