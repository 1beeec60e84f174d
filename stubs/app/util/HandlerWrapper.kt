// Stands for Media3's SystemHandlerWrapper under the name app.util.HandlerWrapper (the library keeps
// its handler and message pool private): androidHandler = the Android Handler; obtainMessageHolder
// takes a holder from a small pool, and the holder goes back to it once its message is sent.
package app.util

import android.os.Handler
import android.os.Message

class HandlerWrapper(val androidHandler: Handler) {
    class MessageHolder {
        var message: Message? = null

        fun sendToTarget() {
            checkNotNull(message).sendToTarget()
            message = null
            synchronized(pool) { if (pool.size < MAX_POOL) pool.add(this) }
        }
    }

    companion object {
        private const val MAX_POOL = 50
        private val pool = ArrayList<MessageHolder>()

        fun obtainMessageHolder(): MessageHolder =
            synchronized(pool) { if (pool.isEmpty()) MessageHolder() else pool.removeAt(pool.size - 1) }
    }
}
