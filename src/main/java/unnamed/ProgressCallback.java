package unnamed;

import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity;

/**
 * What the external viewer does once its intent is read. Activity first: a document path was
 * found, so the document opens (non-premium users get the back interstitial loaded first).
 * Binding first: nothing could be taken from the intent, so the viewer opens whatever path the
 * intent names itself, or finishes.
 */
public final class ProgressCallback implements ResultProvider2 {
    public final DocViewerExternalActivity activity;
    public final DocViewerBinding binding;
    public final boolean documentFound;

    public ProgressCallback(DocViewerExternalActivity activity, DocViewerBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.documentFound = true;
    }

    public ProgressCallback(DocViewerBinding binding, DocViewerExternalActivity activity) {
        this.activity = activity;
        this.binding = binding;
        this.documentFound = false;
    }

    @Override
    public Object invoke() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return kotlin.Unit.INSTANCE;
        }
        if (documentFound) {
            new PdfViewerCallback(activity, (byte) 7).invoke(AdHelper.isPremium(activity));
        } else {
            activity.openDocument();
        }
        return kotlin.Unit.INSTANCE;
    }
}
