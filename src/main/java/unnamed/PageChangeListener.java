package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The PDF reader's hand-off to the editor's screens: cropLauncher starts the signature crop
 * screen (its result comes back like the pad's and camera's), refresh() opens the image picker
 * for an insert, update() finishes an image insert a restored edit session still held.
 */
public final class PageChangeListener {
    public final PdfReaderActivity activity;
    public final ActivityResultLauncher<Intent> cropLauncher;

    public PageChangeListener(PdfReaderActivity activity) {
        this.activity = activity;
        this.cropLauncher = activity.editorLauncher.resultLauncher;
    }

    public final void refresh() {
        activity.editorLauncher.launchPicker();
    }

    public final void update() {
        PdfAnnotationController editor = activity.editController;
        Uri pending = editor != null ? editor.pendingUri : null;
        if (pending != null) {
            editor.pendingUri = null;
            new PdfViewerCallback(pending, (byte) 20).invoke(editor);
        }
    }
}
