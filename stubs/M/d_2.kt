// Stands for static members of Compose runtime under the obfuscated name M.d_2: S =
// updateChangedFlags (the changed bits that a restart lambda hands back to its composable), P =
// Updater.set (a layout node's property, written when the node is new or the value changed).
package M

import androidx.compose.runtime.Composer

object d_2 {
    @JvmStatic
    fun S(flags: Int): Int = RuntimeCalls.updateChangedFlags(flags)

    @JvmStatic
    fun P(composer: Composer, value: Any?, setter: Function2<*, *, *>) = NodeUpdater.set(composer, value, setter)
}
