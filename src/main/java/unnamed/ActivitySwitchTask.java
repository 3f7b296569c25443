package unnamed;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignaturePadActivity;

/**
 * The signature pad's no-argument lambdas: kind 0 makes its style store (lazily), kind 2 its
 * signature store (lazily), kind 1 runs after each stroke change (the pad has edits now).
 */
public final class ActivitySwitchTask implements ResultProvider2 {
    public final SignaturePadActivity activity;
    public final byte kind;

    public ActivitySwitchTask(SignaturePadActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new PdfEditStyleStore(activity);
            case 2:
                return new SignatureStore(activity);
            default:
                activity.hasChanges = true;
                activity.updateButtons();
                return kotlin.Unit.INSTANCE;
        }
    }
}
