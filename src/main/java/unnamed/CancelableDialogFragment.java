/*
 * A dialog fragment that shows a dialog supplied from outside and forwards cancel events to an
 * optional listener. When no dialog is supplied, it builds one empty AlertDialog and caches it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public CancelableDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // With no listener set, a cancel is simply dropped.
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // A dialog set from outside always wins and is returned unchanged.
        Dialog result = this.dialog;
        if (result == null) {
            this.setShowsDialog(false);
            result = this.alertDialog;
            if (result == null) {
                Activity activity = this.getActivity();
                // getActivity is null when the fragment is not attached; the check guards the
                // builder below.
                ArgChecks.checkNotNull(activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Caching the built dialog means later onCreateDialog calls return the same
                // instance instead of building a new one.
                result = this.alertDialog = builder.create();
            }
        }

        return result;
    }

    public CancelableDialogFragment(int i) {}
}
