// Stands for emoji2's EmojiCompat as DelegatingHolder kind 10 reaches into it (its init lock and
// callbacks are private): a() = the instance, a = init lock, b = init callbacks, b() = load state.
package z1

import androidx.emoji2.text.EmojiCompat
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

class h_2 private constructor() {
    @JvmField val a: ReadWriteLock = ReentrantReadWriteLock()
    @JvmField val b: MutableSet<Any?> = LinkedHashSet()

    fun b(): Int = if (EmojiCompat.isConfigured()) EmojiCompat.get().loadState else EmojiCompat.LOAD_STATE_DEFAULT

    companion object {
        private val instance = h_2()

        @JvmStatic fun a(): h_2 = instance
    }
}
