package unnamed;

import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity;

import kotlin.Unit;

/**
 * A main-thread step of the images-to-PDF screen, run through AppUtils.runIfNotDestroyed.
 * Kind 1 shows or hides the screen's progress overlay.
 */
public final class ReorderTask implements ResultProvider2 {
    public final boolean visible;
    public final ImagesReorderActivity activity;
    public final int kind;

    public ReorderTask(boolean visible, ImagesReorderActivity activity, int kind, Object unused) {
        this.visible = visible;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            activity.showProgress(visible);
        }
        return Unit.INSTANCE;
    }
}
