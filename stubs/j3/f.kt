// Static helpers merged under one obfuscated name (other callers add theirs): H = kotlin.io's
// closeFinally (close, keeping the failure that ended the use block).
package j3

import java.io.Closeable

object f {
    @JvmStatic
    fun H(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }
}
