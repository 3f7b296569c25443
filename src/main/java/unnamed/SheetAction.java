package unnamed;

import android.app.Dialog;

/**
 * Steps on a prepared sheet, chosen by kind (the release build merged them).
 * Kind 27: the document details sheet is shown (AppUtils.runIfNotDestroyed runs it only while its
 * activity lives).
 */
public final class SheetAction implements ResultProvider2 {
    public final Dialog dialog;
    public final byte kind;

    public SheetAction(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
