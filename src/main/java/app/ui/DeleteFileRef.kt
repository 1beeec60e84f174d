package app.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import callbacks.PairCallback
import geometry.FocusBounds
import kotlinx.coroutines.launch
import platform.FocusableView
import ui.state.FocusDirectionKey

/**
 * One class serves several two-argument member references. The variant, not the name string, picks
 * the call: 0 deletes video and 1 deletes audio, so every construction must pair them correctly.
 */
class DeleteFileRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), PairCallback {
    // The variant picks the bound member: 0 and 1 start the view model's delete jobs, any other forwards a focus request.
    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val fileName = first as String
                val uri = second as Uri
                val viewModel = receiver as DownloadViewModel
                // launch returns at once, so invoke yields Unit before the file is deleted. The
                // job is cancelled along with viewModelScope.
                viewModel.viewModelScope.launch(
                    block = { DeleteVideoAction(viewModel, uri, fileName)() }
                )
            }

            1 -> {
                val fileName = first as String
                val uri = second as Uri
                val viewModel = receiver as DownloadViewModel
                viewModel.viewModelScope.launch(
                    block = { DeleteAudioAction(viewModel, uri, fileName)() }
                )
            }

            else -> {
                val direction = first as FocusDirectionKey?
                val sourceBounds = second as FocusBounds?
                return FocusableView.requestFocusFor(
                    receiver as FocusableView?,
                    direction,
                    sourceBounds
                )
            }
        }
        return Unit
    }
}
