/*
 * Adapts a bound member reference into a two-argument callback whose behaviour depends on variant.
 * Variants 0 and 1 take a file name and a Uri. They start DeleteVideoAction or DeleteAudioAction
 * in the DownloadViewModel's viewModelScope and return Unit without waiting. Any other variant
 * passes a nullable focus direction and bounds to FocusableView.requestFocusFor and returns its
 * result.
 */
package app.ui

import android.net.Uri
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.viewModelScope
import app.view.FocusableView
import kotlinx.coroutines.launch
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
), (Any?, Any?) -> Any? {
    // The variant picks the bound member: 0 and 1 start the view model's delete jobs, any other forwards a focus request.
    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val fileName = first as String
                val uri = second as Uri
                val viewModel = receiver as DownloadViewModel
                // launch returns at once, and the deletion runs in viewModelScope, so it is
                // cancelled when the view model is cleared.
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
                // These are nullable casts, so a null direction or null bounds is passed on rather
                // than rejected.
                val direction = first as FocusDirection?
                val sourceBounds = second as Rect?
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
