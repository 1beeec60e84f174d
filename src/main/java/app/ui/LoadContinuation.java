/*
 * Continuation for resolveFileName. It stores the resumed result, marks label and calls the method
 * again with itself.
 */
package app.ui;

public final class LoadContinuation extends j4.c_2 {
    public Object result;
    public String path;
    public int label;
    public final DownloadViewModel viewModel;

    public LoadContinuation(DownloadViewModel viewModel, j4.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before resolveFileName is re-entered with this
        // continuation. Its return value passes straight back.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.resolveFileName(null, false, this);
    }
}
