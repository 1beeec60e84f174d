/*
 * Combines four inputs (UI state, all jobs, a settings snapshot and one more list) into the next
 * Link2AudioState. The links text is parsed to get link counts and a resolver preview. The jobs
 * are filtered by the history search query and status filter, then ordered by the history sort
 * mode. Each invoke call builds a new instance that holds its four inputs and runs the body right
 * away. The body never suspends, so the new state is returned directly.
 */
package app.ui;

import app.db.room.DownloadJob;
import app.db.room.JobStatus;
import app.settings.SettingsSnapshot;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The four value fields are written only by invoke on a new instance, so concurrent calls never
 * share them.
 */
public final class FilterSortCoroutine extends j4.j_2 implements r4.h_2 {
    public final DownloadViewModel viewModel;
    public Link2AudioState state;
    public List items;
    public SettingsSnapshot filter;
    public List sorted;

    public FilterSortCoroutine(DownloadViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(5, continuation);
        this.viewModel = viewModel;
    }

    /** The combine transform's call: a fresh instance holds the four values and runs at once. */
    @Override
    public final Object invoke(Object state, Object items, Object filter, Object sorted, Object continuation) {
        FilterSortCoroutine coroutine = new FilterSortCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        coroutine.state = (Link2AudioState) state;
        coroutine.items = (List) items;
        coroutine.filter = (SettingsSnapshot) filter;
        coroutine.sorted = (List) sorted;
        // Unlike coroutines that discard the body's result, this one returns the body's result,
        // which is the new state.
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        a.a_2.Y(result);
        Link2AudioState link2AudioState = this.state;
        List items = this.items;
        SettingsSnapshot settings = this.filter;
        List list2 = this.sorted;
        String str = link2AudioState.linksText;
        this.viewModel.getClass();
        // Link counts come from linksText on each run, so any text edit updates the counts without
        // a separate parse step.
        LinkInputAnalysis parsedLinks = DownloadViewModel.parseLinks(str);
        // Keep jobs whose file name or URL contains the search query
        ArrayList arrayList2 = new ArrayList();
        for (Object item : items) {
            DownloadJob downloadJob = (DownloadJob) item;
            // The query is rebuilt from historySearchQuery for each job. A job is kept when J0
            // holds for that query, or when B0 matches its fileName or its url with the flag true.
            String query = z4.j_2.W0(link2AudioState.historySearchQuery).toString();
            if (z4.j_2.J0(query) || z4.j_2.B0(downloadJob.fileName, query, true) || z4.j_2.B0(downloadJob.url, query, true)) {
                arrayList2.add(item);
            }
        }
        // Keep jobs matching the selected status, if any
        ArrayList arrayList3 = new ArrayList();
        for (Object item : arrayList2) {
            DownloadJob downloadJob = (DownloadJob) item;
            JobStatus statusFilter = link2AudioState.historyStatusFilter;
            // A null filter keeps every job; a non-null filter drops each job whose status differs
            // from it.
            if (statusFilter != null && downloadJob.status != statusFilter) {
                continue;
            }
            arrayList3.add(item);
        }
        List list;
        // Sort ordinals map to comparator modes 0→2, 1→0, 2→3 and 3→1. Any other ordinal throws
        // B4.q_2, so adding a sort mode without a branch here fails at run time.
        int ordinal = link2AudioState.historySortMode.ordinal();
        if (ordinal == 0) {
            list = e4.n_2.U0(arrayList3, new JobComparator(2));
        } else if (ordinal == 1) {
            list = e4.n_2.U0(arrayList3, new JobComparator(0));
        } else if (ordinal == 2) {
            list = e4.n_2.U0(arrayList3, new JobComparator(3));
        } else {
            if (ordinal != 3) {
                throw new B4.q_2();
            }
            list = e4.n_2.U0(arrayList3, new JobComparator(1));
        }
        // Three counts are taken: merged links, direct links and resolver links. The resolver list
        // and the number 3 are also passed to e4.n_2.V0 for the preview.
        int size = parsedLinks.mergedLinks().size();
        int size2 = parsedLinks.directLinks.size();
        List resolverLinks = parsedLinks.resolverLinks;
        int size3 = resolverLinks.size();
        List resolverPreview = e4.n_2.V0(resolverLinks, 3);
        boolean audioOnly = settings.audioOnly;
        // Mask 3936131 leaves bits 2–6 and 12–17 clear, so exactly the passed counts, preview,
        // invalid links, audioOnly, audioFormat, all jobs, the ordered list, the fourth input and
        // settings replace fields. Every other field keeps its current value.
        return Link2AudioState.copy$default(link2AudioState, null, null, size, size2, size3, resolverPreview, parsedLinks.invalidLinks, false, null, null, null, null, audioOnly, settings.audioFormat, items, list, list2, settings, null, null, null, null, 3936131);
    }
}
