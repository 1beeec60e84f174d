/*
 * Fills a lazy list with the history section: a header item wired to the stored callbacks, a
 * divider, then at most eight job rows. The class is itself a LazyListScope function, so it can be
 * passed wherever list content is expected.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class HistorySectionListContent(
    private val uiState: Link2AudioState,
    private val onNavigate: (String) -> Unit,
    private val onOpen: (String) -> Unit,
    private val onClear: () -> Unit,
    private val onBack: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val onDelete: (Any) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = uiState
        val navigate = onNavigate
        val open = onOpen
        val clear = onClear
        val back = onBack
        val refresh = onRefresh
        val select = onSelect
        val delete = onDelete
        scope.item {
            InputStreamSectionContent(state, navigate, open, clear, back, refresh, select, delete).Item()
        }
        scope.item(content = sectionDivider)
        val jobs = state.jobs
        // Only the eight most recent entries are shown
        val displayedJobs = jobs.take(8)
        // Rows are keyed by job id, so ids must be unique; each job renders as index 0 of its own
        // single-item list.
        scope.items(displayedJobs, key = { it.id }) { job ->
            ItemListContent(listOf(job)).JobItem(0)
        }
    }
}
