package unnamed;

import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The viewers a document intent from outside the app can land in. A launch that first passes
 * through the splash carries the constant's name as "doc_launch_viewer", and the splash then
 * opens that viewer's activity.
 */
public enum ViewerType {
    PDF_EXTERNAL(PdfViewerExternalActivity.class),
    DOC_EXTERNAL(DocViewerExternalActivity.class);

    public static final List<ViewerType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final Class<?> activityClass;

    ViewerType(Class<?> activityClass) {
        this.activityClass = activityClass;
    }
}
