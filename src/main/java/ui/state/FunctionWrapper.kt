/*
 * Userset is a FunctionAdapter that delegates to DispatchFunction.ON_DISPOSE, so every Userset
 * equals every other and shares that function's hash code.
 */
package ui.state

import kotlin.jvm.internal.FunctionAdapter

class Userset : FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = DispatchFunction.ON_DISPOSE

    override fun equals(other: Any?): Boolean =
        other is Userset && other is FunctionAdapter &&
            DispatchFunction.ON_DISPOSE == other.getFunctionDelegate()

    override fun hashCode(): Int = DispatchFunction.ON_DISPOSE.hashCode()
}
