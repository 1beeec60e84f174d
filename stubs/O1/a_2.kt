// Media3 statics under one obfuscated name (other callers add theirs): t = BackgroundExecutor.get.
package O1

import androidx.media3.common.util.BackgroundExecutor
import java.util.concurrent.Executor

object a_2 {
    @JvmStatic
    fun t(): Executor = BackgroundExecutor.get()
}
