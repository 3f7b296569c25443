package unnamed;

import android.view.View;

/**
 * Shows (true) or hides (false) the reader's loading indicator; kind 0 is the PDF reader. Run
 * through AppUtils.runIfNotDestroyed, so a finished screen is left alone.
 */
public final class LoadingToggle implements ResultProvider2 {
    public final boolean show;
    public final Object target;
    public final byte kind;

    public LoadingToggle(boolean show, Object target, byte kind) {
        this.show = show;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PdfReaderActivity activity = (PdfReaderActivity) target;
        View loading = ((PdfViewHolder) activity.getBinding()).loadingView;
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
