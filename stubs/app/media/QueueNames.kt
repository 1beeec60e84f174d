// Stands for Media3 Transformer names under the names of package app.media:
// QueueController for the Transformer's private export state (state = the export result being built:
// processed inputs, audio and video encoder names, optimization result; pending = the internal
// transformer; phase = the transformer state; task = the remuxing muxer, status = its mode; request =
// the composition; advance = finish the export: back to idle, listener told), QueueLoader for the
// completion task holding the encoder names and the transformer, QueueTask.timeoutMs for a static
// read, BitmapCallback for a bitmap-delivery callback.
package app.media

import android.graphics.Bitmap
import androidx.media3.common.C
import androidx.media3.transformer.Composition
import com.google.common.collect.ImmutableList

fun interface BitmapCallback {
    fun onBitmap(bitmap: Bitmap)
}

class QueueController {
    val state = ExportState()
    var pending: Any? = null
    var phase: Int = 0
    var task: MuxTask? = null
    var request: Composition? = null
    var onCompleted: ((ExportState) -> Unit)? = null

    class ExportState {
        val items: ImmutableList.Builder<Any?> = ImmutableList.builder()
        var title: String? = null
        var subtitle: String? = null
        var mode: Int = 0
    }

    class MuxTask {
        var status: Int = 1
    }

    companion object {
        fun advance(controller: QueueController) {
            controller.phase = 0
            controller.onCompleted?.invoke(controller.state)
        }
    }
}

class QueueLoader(val names: Pair<Any?, Any?>, val owner: Owner) {
    class Owner(var value: Any?)
}

object QueueTask {
    val timeoutMs: Long = C.TIME_UNSET
}
