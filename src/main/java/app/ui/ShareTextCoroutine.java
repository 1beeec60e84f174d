/*
 * Coroutine that handles shared text. A string that passes both checks is added as a link, the UI
 * switches to the DOWNLOAD section and a SHARE log entry is written. invoke makes a fresh copy
 * with create and runs its body at once. Null text, or text for which z4.j_2.J0 holds, changes
 * nothing.
 */
package app.ui;

import kotlin.Unit;

public final class ShareTextCoroutine extends j4.j_2 implements r4.e_2 {
    public final String text;
    public final DownloadViewModel viewModel;

    public ShareTextCoroutine(DownloadViewModel viewModel, String text, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // The scope is ignored; only the view model and text carry over to the new instance.
        return new ShareTextCoroutine(this.viewModel, this.text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShareTextCoroutine shareTextCoroutine = (ShareTextCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        shareTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        a.a_2.Y(result);
        String str = this.text;
        if (str != null && !z4.j_2.J0(str)) {
            DownloadViewModel downloadViewModel = this.viewModel;
            // The link is added before the state copy below, which then reads the current uiState
            // value.
            downloadViewModel.addLink(str);
            kotlinx.coroutines.flow.MutableStateFlow<Link2AudioState> mutableStateHolder = downloadViewModel.uiState;
            // Mask 4194302 sets bits 1 through 21, so only the first field, the section, is
            // replaced. The message and every other field keep their current values.
            mutableStateHolder.setValue(Link2AudioState.copy$default((Link2AudioState) mutableStateHolder.getValue(), AppSection.DOWNLOAD, null, 0, 0, 0, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 4194302));
            downloadViewModel.logger.log("SHARE", "Text primit prin share intent.");
        }
        return Unit.INSTANCE;
    }
}
