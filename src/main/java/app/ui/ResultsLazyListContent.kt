/*
 * Fills a lazy list with the results screen: one header item, then one card per result. The class
 * is a LazyListScope function, so callers hand it over as list content; it forwards its stored
 * callbacks, context and pending State to the composables unchanged.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
class ResultsLazyListContent(
    private val uiState: Link2AudioState,
    private val onNavigate: (AppSection) -> Unit,
    private val pendingFlow: State<*>,
    private val onLinksChange: (String) -> Unit,
    private val onCancelJob: (String) -> Unit,
    private val onOpenAudio: (Uri) -> Unit,
    private val onOpenVideo: (Uri) -> Unit,
    private val context: Context,
    private val onDeleteAudio: (Uri, String) -> Unit,
    private val onDeleteVideo: (Uri, String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = uiState
        val navigate = onNavigate
        val pending = pendingFlow
        val linksChange = onLinksChange
        val cancelJob = onCancelJob
        // The header receives the pending State object itself, alongside navigation, link-edit and
        // cancel callbacks.
        scope.item {
            ResultsHeaderContent(state, navigate, pending, linksChange, cancelJob)
        }
        val results = state.results
        val openAudio = onOpenAudio
        val openVideo = onOpenVideo
        val ctx = context
        val deleteAudio = onDeleteAudio
        val deleteVideo = onDeleteVideo
        // Cards are keyed by result id; duplicate ids make the lazy list throw, and stable keys
        // keep each card's state when results reorder.
        scope.items(results, key = { it.id }) { result ->
            ResultItemCard(result, openAudio, openVideo, ctx, deleteAudio, deleteVideo)
        }
    }
}
