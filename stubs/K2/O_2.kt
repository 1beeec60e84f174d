// Stands for a Media3 renderer under the obfuscated name K2.O_2: b = its track type.
package K2

import androidx.media3.exoplayer.Renderer

class O_2(renderer: Renderer) {
    @JvmField
    val b: Int = renderer.trackType
}
