package app.ui;

public final class ShareTextCoroutine extends j4.j_2 implements r4.e_2 {
    public final String text;
    public final DownloadViewModel viewModel;

    public ShareTextCoroutine(DownloadViewModel viewModel, String text, h4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final h4.c_2 create(Object scope, h4.c_2 continuation) {
        return new ShareTextCoroutine(this.viewModel, this.text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShareTextCoroutine shareTextCoroutine = (ShareTextCoroutine) create((B4.y_2) scope, (h4.c_2) continuation);
        d4.m_2 unit = d4.m_2.a;
        shareTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i4.a_2 coroutineSingletons = i4.a_2.COROUTINE_SUSPENDED;
        a.a_2.Y(result);
        String str = this.text;
        // Null or blank shared text is ignored. No link is added, the state is untouched and
        // nothing is logged.
        if (str != null && !z4.j_2.J0(str)) {
            DownloadViewModel downloadViewModel = this.viewModel;
            downloadViewModel.addLink(str);
            E4.Q_2 mutableStateHolder = downloadViewModel.uiState;
            // The mask 4194302 sets bits 1 to 21 and leaves bit 0 clear. Only the first field
            // becomes DOWNLOAD, and the rest keep their current values.
            mutableStateHolder.g(null, Link2AudioState.copy$default((Link2AudioState) mutableStateHolder.getValue(), SettingsEvent.DOWNLOAD, null, 0, 0, 0, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 4194302));
            downloadViewModel.logger.log("SHARE", "Text primit prin share intent.");
        }
        return d4.m_2.a;
    }
}
