package unnamed;

import android.view.View;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Two small bindings merged by kind. Kind 0: a page item that is a single ImageView (root and
 * view are the same). Kind 1: the progress overlay included by the tool screens, a frame holding
 * a message; its callers read the frame as overlay, progressFrame or progressContainer and the
 * message as message or progressText.
 */
public final class PageBinding implements ViewBinding {
    public final View root;
    public final View view;
    public final byte kind;
    public final Object overlay;
    public final Object progressFrame;
    public final Object progressContainer;
    public final Object message;
    public final Object progressText;

    public PageBinding(View root, View view, byte kind) {
        this.root = root;
        this.view = view;
        this.kind = kind;
        this.overlay = root;
        this.progressFrame = root;
        this.progressContainer = root;
        this.message = view;
        this.progressText = view;
    }

    /** Binds the included progress overlay (layout_doksy_progress). */
    public static PageBinding bind(View view) {
        TextView message = (TextView) AppUtils3.findViewInChildren(R.id.progressMessage, view);
        if (message == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressMessage)));
            return null;
        }
        return new PageBinding(view, message, (byte) 1);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
