package unnamed;

import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity;

/**
 * OpenSharedPdfCoroutine's failure callback for SaveFileCoroutine (kind 0): the shared file could
 * not be copied, so the external viewer goes on as with no file handed over (its
 * checkOpenWithOrShareIntent does the same for a missing uri): no path, splash reset, reader UI.
 */
public final class ExternalOpenCallback implements ResultProvider2 {
    public final PdfViewerExternalActivity activity;
    public final byte kind;

    public ExternalOpenCallback(PdfViewerExternalActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.filePath = null;
        activity.splashController.reset();
        activity.initReaderUi();
        return kotlin.Unit.INSTANCE;
    }
}
