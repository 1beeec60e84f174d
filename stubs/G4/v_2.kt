// Stands for kotlinx.coroutines.ThreadContextElement under the obfuscated name G4.v_2 (its
// updateThreadContext is called e: stubs/app/coroutine/ThreadContextNames.kt).
package G4

import kotlinx.coroutines.ThreadContextElement

typealias v_2 = ThreadContextElement<*>
