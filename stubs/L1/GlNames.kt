// Media3's GlObjectsProvider as DelegatingHolder kind 7 implements it, its methods under obfuscated
// names.
package L1

import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import androidx.media3.common.GlObjectsProvider
import androidx.media3.common.GlTextureInfo

interface s_2 : GlObjectsProvider {
    fun f(display: EGLDisplay?, mSurface: Int, mOpts: IntArray?): EGLContext?
    fun a(display: EGLDisplay?, mNativeDisplay: Any?, mFormat: Int, mWidth: Boolean): EGLSurface
    fun h(mContext: EGLContext?, display: EGLDisplay?): EGLSurface
    fun g(textureId: Int, width: Int, height: Int): GlTextureInfo
    fun i(display: EGLDisplay?)

    /**
     * A null context from f surfaces here as a NullPointerException, whereas Media3's
     * GlObjectsProvider declares a non-null context or a GlUtil.GlException.
     */
    override fun createEglContext(display: EGLDisplay, openGlVersion: Int, configAttributes: IntArray) =
        f(display, openGlVersion, configAttributes)!!
    override fun createEglSurface(display: EGLDisplay, surface: Any, colorTransfer: Int, isEncoderInputSurface: Boolean) =
        a(display, surface, colorTransfer, isEncoderInputSurface)
    override fun createFocusedPlaceholderEglSurface(eglContext: EGLContext, eglDisplay: EGLDisplay) = h(eglContext, eglDisplay)
    override fun createBuffersForTexture(texId: Int, width: Int, height: Int) = g(texId, width, height)
    override fun release(eglDisplay: EGLDisplay) = i(eglDisplay)
}
