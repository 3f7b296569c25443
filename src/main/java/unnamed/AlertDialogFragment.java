/*
 * Supplies the fragment's dialog. An externally assigned dialog is preferred; otherwise one
 * AlertDialog is built lazily, cached and reused. Cancel events go to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogFragment extends DialogDismisser {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    @Override
    public final Dialog getDialog() {
        Dialog dialog = this.dialog;
        // With no assigned dialog, showsDialog is switched off and the cached AlertDialog is
        // created on the first call. getContext must be non-null at that point, as the check below
        // enforces.
        if (dialog == null) {
            this.setShowsDialog(false);
            dialog = this.alertDialog;
            if (dialog == null) {
                Context c = getContext();
                NullChecks.checkNotNull(c);
                AlertDialog created = new AlertDialog.Builder(c).create();
                dialog = created;
                this.alertDialog = created;
            }
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }
}
