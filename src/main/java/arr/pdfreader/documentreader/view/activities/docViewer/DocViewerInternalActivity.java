/*
 * Internal-document viewer that adds nothing to its base class.
 */
package arr.pdfreader.documentreader.view.activities.docViewer;

import unnamed.DocViewerBaseActivity;

public final class DocViewerInternalActivity extends DocViewerBaseActivity {
   public static final int NO_OPTIONS = 0;
}
