package unnamed;

import arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity;

/** The split screen's password sheet was cancelled (kind 1): the progress overlay goes away. */
public final class SplitResultCallback implements ResultProvider2 {
    public final SplitPdfActivity activity;
    public final byte kind;

    public SplitResultCallback(SplitPdfActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.showProgress(null);
        return kotlin.Unit.INSTANCE;
    }
}
