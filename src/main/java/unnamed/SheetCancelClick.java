package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The theme sheet's cancel button (kind 0): closes the sheet while its activity lives; the stored
 * theme stays as it was.
 */
public final class SheetCancelClick implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final byte kind;

    public SheetCancelClick(Dialog dialog, Activity activity, byte kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        DateFormatHolder.dismissDialog(activity, dialog);
    }
}
