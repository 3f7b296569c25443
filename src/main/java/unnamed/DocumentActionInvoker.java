/*
 * Deferred action on a single document, exposed as a ResultProvider2 so a caller can run it later.
 * Action 0 shares the file at the document's path, 1 opens it through checkAndOpenFile, and any
 * other value copies the path to the clipboard and posts a copied-to-clipboard toast on the main
 * thread. invoke returns Unit in every branch.
 */
package unnamed;

import kotlin.Unit;
import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.util.enums.ToastType;

public final class DocumentActionInvoker implements ResultProvider2 {
    public final byte action;
    public final AdContext context;
    public final DocModel document;

    public DocumentActionInvoker(AdContext activity, DocModel docModel, byte action) {
        this.action = action;
        this.context = activity;
        this.document = docModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.action;
        Unit unit = Unit.INSTANCE;
        DocModel document = this.document;
        AdContext context = this.context;

        switch (b) {
            case 0:
                ProjectUtilKt.shareFile(context, document.getPath());
                break;
            case 1:
                ProjectUtilKt.checkAndOpenFile(context, document);
                break;
            default:
                AppUtils.copyToClipboard(context, document.getPath());
                ToastType toastType = ToastType.COPIED_TO_CLIPBOARD;
                // Tests whether the toast name begins with EDIT_, which COPIED_TO_CLIPBOARD does
                // not, so false is passed to ShareErrorEvent.
                boolean isEditType = StringHelper.startsWith(toastType.name(), "EDIT_", false);
                ViewUtils.runOnMainThread(context, new ShareErrorEvent((byte) 1, toastType, isEditType));
                break;
        }
        return unit;
    }
}
