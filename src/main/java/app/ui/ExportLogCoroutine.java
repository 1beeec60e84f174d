/*
 * Coroutine that exports the log to the folder the user picked and reports the outcome as a
 * message in the UI state. create makes a fresh copy bound to the same view model. invoke runs
 * that copy's body at once. The body reads the folder from combinedState and writes all updates to
 * uiState, so each path replaces only the message field of the current state.
 */
package app.ui;

import android.net.Uri;
import kotlin.Unit;

public final class ExportLogCoroutine extends j4.j_2 implements r4.e_2 {
    /**
     * Set only on the copy made by create; the body never reads it.
     */
    public Object scope;
    public final DownloadViewModel viewModel;

    public ExportLogCoroutine(DownloadViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        ExportLogCoroutine exportLogCoroutine = new ExportLogCoroutine(this.viewModel, continuation);
        exportLogCoroutine.scope = scope;
        return exportLogCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The result of invokeSuspend is dropped and Unit is returned. This holds because the body
        // never suspends.
        ExportLogCoroutine exportLogCoroutine = (ExportLogCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        exportLogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        a.a_2.Y(result);
        DownloadViewModel downloadViewModel = this.viewModel;
        // The folder check uses a combinedState snapshot, but every update below is applied to the
        // current uiState value.
        Link2AudioState link2AudioState = (Link2AudioState) downloadViewModel.combinedState.getValue();
        Uri uri = link2AudioState.selectedFolderUri;
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.flow.MutableStateFlow<Link2AudioState> mutableStateHolder = downloadViewModel.uiState;
        // With no folder chosen, the user is asked to pick one first and no export is attempted.
        if (uri == null) {
            // Under Kotlin's copy$default convention, mask 2097151 sets bits 0 through 20, so
            // those 21 fields keep their current values and only the 22nd argument, the message,
            // is replaced.
            Link2AudioState updatedState = Link2AudioState.copy$default((Link2AudioState) mutableStateHolder.getValue(), null, null, 0, 0, 0, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, "Alege mai întâi folderul pentru export.", 2097151);
            // getClass() throws NullPointerException before setValue if the holder is null.
            mutableStateHolder.getClass();
            mutableStateHolder.setValue(updatedState);
            return unit;
        }
        // Holds either the exported Uri or a failure wrapper
        Object exportResult;
        try {
            // Any Throwable from export, not only IOException, is caught and turned into a failure
            // value, so the coroutine itself never fails on export errors.
            exportResult = downloadViewModel.logExporter.export(uri);
        } catch (Throwable th) {
            exportResult = a.a_2.B(th);
        }
        // Success logs the exported Uri under the LOGS tag and sets the success message.
        if (!(exportResult instanceof kotlin.Result.Failure)) {
            Uri exportedUri = (Uri) exportResult;
            downloadViewModel.logger.log("LOGS", "Log exportat: " + exportedUri);
            Link2AudioState updatedState2 = Link2AudioState.copy$default((Link2AudioState) mutableStateHolder.getValue(), null, null, 0, 0, 0, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, "Log exportat cu succes.", 2097151);
            mutableStateHolder.getClass();
            mutableStateHolder.setValue(updatedState2);
        }
        // Failure is detected separately through the Throwable taken from the result. The two
        // checks are exclusive, so exactly one message is set.
        Throwable error = d4.j_2.a(exportResult);
        if (error != null) {
            downloadViewModel.logger.log("ERROR", "Export log eșuat: " + error.getMessage());
            Link2AudioState updatedState3 = Link2AudioState.copy$default((Link2AudioState) mutableStateHolder.getValue(), null, null, 0, 0, 0, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, "Nu am putut exporta log-ul.", 2097151);
            mutableStateHolder.getClass();
            mutableStateHolder.setValue(updatedState3);
        }
        return unit;
    }
}
