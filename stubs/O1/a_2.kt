// Media3's GlUtil statics under one obfuscated name (other callers add theirs).
package O1

import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import androidx.media3.common.util.GlUtil

object a_2 {
    @JvmStatic
    fun i(context: EGLContext?, display: EGLDisplay?): EGLSurface = GlUtil.createFocusedPlaceholderEglSurface(context!!, display!!)

    /** Destroys the context (GlUtil takes the display first). */
    @JvmStatic
    fun o(context: EGLContext?, display: EGLDisplay?) = GlUtil.destroyEglContext(display!!, context!!)
}
