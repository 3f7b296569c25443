/*
 * Opens documents from inside the app; on each start it disables the transition animation and
 * clears the returning flag when the shared or returning flag is set, and enables it otherwise.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer;

import arr.pdfreader.documentreader.util.ProjectUtilKt;

import unnamed.ActivityAnimator;
import unnamed.PdfReaderActivity;
import unnamed.EditorLauncher;

public final class PdfViewerInternalActivity extends PdfReaderActivity {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onStart() {
        super.onStart();
        if (ProjectUtilKt.sharedFlag || EditorLauncher.isReturning) {
            EditorLauncher.isReturning = false;
            ActivityAnimator.setEnabled(this, false);
        } else {
            ActivityAnimator.setEnabled(this, true);
        }
    }
}
