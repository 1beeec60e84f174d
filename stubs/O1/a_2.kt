// Media3 statics under one obfuscated name (other callers add theirs): t = BackgroundExecutor.get,
// i and o = GlUtil's placeholder surface and context release.
package O1

import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import androidx.media3.common.util.BackgroundExecutor
import androidx.media3.common.util.GlUtil
import java.util.concurrent.Executor

object a_2 {
    @JvmStatic
    fun t(): Executor = BackgroundExecutor.get()

    @JvmStatic
    fun i(context: EGLContext?, display: EGLDisplay?): EGLSurface = GlUtil.createFocusedPlaceholderEglSurface(context!!, display!!)

    /** Destroys the context (GlUtil takes the display first). */
    @JvmStatic
    fun o(context: EGLContext?, display: EGLDisplay?) = GlUtil.destroyEglContext(display!!, context!!)
}
