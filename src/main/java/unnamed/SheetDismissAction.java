package unnamed;

import android.app.Dialog;

/**
 * A deferred action on a dialog, run through AppUtils.runIfNotDestroyed so it only happens while
 * the activity is alive. Kind 16 shows a sheet (the home exit sheet, the default-reader prompt)
 * once it is fully built.
 */
public final class SheetDismissAction implements ResultProvider2 {
    public final Dialog dialog;
    public final byte kind;

    public SheetDismissAction(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
