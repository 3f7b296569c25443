package unnamed;

import android.app.Dialog;

import kotlin.Unit;

/** Shows a built sheet; run through AppUtils.invokeSafely so a failing show is only logged. */
public final class DialogTask implements ResultProvider2 {
    public final Dialog dialog;
    public final byte kind;

    public DialogTask(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialog.show();
        return Unit.INSTANCE;
    }
}
