// Stands for kotlinx.coroutines' internal ThreadState under the obfuscated name G4.y_2: the context
// [a], the thread-context elements found in it (c) beside the values their update returned (b), and
// how many slots are filled (d).
package G4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class y_2(@JvmField val a: CoroutineContext, size: Int) {
    @JvmField val b: Array<Any?> = arrayOfNulls(size)
    @JvmField val c: Array<ThreadContextElement<*>?> = arrayOfNulls(size)
    @JvmField var d: Int = 0
}
