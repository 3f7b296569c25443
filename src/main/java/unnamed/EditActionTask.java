/*
 * Runs one editor action, chosen by a byte code, when invoke is called. It uses a
 * PdfAnnotationController for saving and to reach the hosting PdfReaderActivity. Codes 1 and 2
 * save, 3 and 4 open the signature pad or signature camera screen, 5 starts a picker, and any
 * other code returns a tinted selection-handle drawable.
 */
package unnamed;

import android.content.Intent;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCameraActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignaturePadActivity;
import kotlin.Unit;

public final class EditActionTask implements ResultProvider2 {
    public final byte actionId;

    public final PdfAnnotationController host;

    /**
     * The controller is kept as given. Later branches cast its host.target to PdfReaderActivity,
     * so a target of another type fails with ClassCastException.
     */
    public EditActionTask(PdfAnnotationController host, byte action) {
        this.actionId = action;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        byte action = this.actionId;
        Unit unit = Unit.INSTANCE;


        PdfAnnotationController owner = this.host;
        // Values 1 to 5 run side effects and return Unit. Value 0 returns the right-handle
        // tinted icon, and every other value returns the left-handle icon.
        switch (action) {
            case 0:
                return owner.loadTintedDrawable(android.R.attr.textSelectHandleRight);
            case 1:
                // Cases 1 and 2 differ only in the first saveChanges flag: false here, true in
                // case 2.
                owner.saveChanges(false, false, null);
                return unit;
            case 2:
                owner.saveChanges(true, false, null);
                return unit;
            case 3:
                EditorLauncher launcher = ((PdfReaderActivity) owner.host.target).editorLauncher;
                int defaultValue = SignaturePadActivity.DEFAULT_MODE;
                PdfReaderActivity activity = owner.activity;
                // The Intent uses the controller's activity as its context and is started through
                // that activity's editorLauncher with no launch options.
                Intent intent = new Intent(activity, SignaturePadActivity.class);
                launcher.resultLauncher.launch(intent, null);
                return unit;
            case 4:
                launcher = ((PdfReaderActivity) owner.host.target).editorLauncher;
                defaultValue = SignatureCameraActivity.INITIAL_MODE;
                activity = owner.activity;
                intent = new Intent(activity, SignatureCameraActivity.class);
                launcher.resultLauncher.launch(intent, null);
                return unit;
            case 5:
                ((PdfReaderActivity) owner.host.target).editorLauncher.launchPicker();
                return unit;
            default:
                return owner.loadTintedDrawable(android.R.attr.textSelectHandleLeft);
        }
    }

}
