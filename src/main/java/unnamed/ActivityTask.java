package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.archive.ArchiveActivity;
import kotlin.Unit;

/**
 * Shows (show true) or hides a screen's loading indicator, run through
 * AppUtils.runIfNotDestroyedActivity: kind 0 the archive screen's (while an entry is extracted),
 * kind 1 the PDF reader's (once the document is loaded).
 */
public final class ActivityTask implements Transform2 {
    public final boolean show;
    public final Object activity;
    public final byte kind;

    public ActivityTask(boolean show, Object activity, byte kind) {
        this.show = show;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ignored) {
        View loading = kind == 0
                ? ((ArchiveBinding) ((ArchiveActivity) activity).getBinding()).loadingView
                : ((PdfViewHolder) ((PdfReaderActivity) activity).getBinding()).loadingView;
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
