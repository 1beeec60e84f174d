package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * Lays out history: header item, divider, then at most eight job rows.
 */
class HistorySectionListContent(
    private val uiState: Link2AudioState,
    private val onNavigate: (AppSection) -> Unit,
    private val onOpen: (JobHistoryEntity) -> Unit,
    private val onClear: () -> Unit,
    private val onBack: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onSelect: (JobHistoryEntity?) -> Unit,
    private val onDelete: (JobHistoryEntity) -> Unit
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
            InputStreamSectionContent(state, navigate, open, clear, back, refresh, select, delete)
        }
        scope.item(content = ThemeStyles.sectionDivider)
        val jobs = state.jobs
        // Only the eight most recent entries are shown
        val displayedJobs = jobs.take(8)
        // Keyed by job id; duplicate ids among shown jobs make the lazy list throw.
        scope.items(displayedJobs, key = { it.id }) { job ->
            ItemListContent(job)
        }
    }
}
