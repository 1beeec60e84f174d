// Stands for library holders that DelegatingHolder wraps by kind: 7 = media3's default GL objects
// provider, 12 = a Compose set of layout nodes (w0.p0_2) in [contents].
package app.session

import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import androidx.media3.common.GlTextureInfo
import androidx.media3.effect.DefaultGlObjectsProvider

class ObjectHolder(kind: Int) {
    val contents: Any? = when (kind) {
        7 -> DefaultGlObjectsProvider()
        else -> w0.p0_2(compareBy<w0.D_2> { System.identityHashCode(it) })
    }

    fun add(item: w0.D_2) = (contents as w0.p0_2).add(item)

    fun f(display: EGLDisplay?, version: Int, attributes: IntArray?): EGLContext =
        (contents as DefaultGlObjectsProvider).createEglContext(display!!, version, attributes!!)

    fun g(textureId: Int, width: Int, height: Int): GlTextureInfo =
        (contents as DefaultGlObjectsProvider).createBuffersForTexture(textureId, width, height)

    fun a(display: EGLDisplay?, surface: Any?, colorTransfer: Int, isEncoderInputSurface: Boolean): EGLSurface =
        (contents as DefaultGlObjectsProvider).createEglSurface(display!!, surface!!, colorTransfer, isEncoderInputSurface)
}
