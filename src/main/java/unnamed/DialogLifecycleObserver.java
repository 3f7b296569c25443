package unnamed;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Tied to the lifecycle of the activity that shows a dialog, so the dialog is dismissed when the
 * activity is destroyed instead of leaking its window. Kind 1 is the sheet variant whose dismiss
 * listener removes this observer once the sheet closes.
 */
public final class DialogLifecycleObserver implements DefaultLifecycleObserver {
    public final Dialog dialog;
    public final Activity activity;
    public final byte kind;

    public DialogLifecycleObserver(Dialog dialog, Activity activity, byte kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    public DialogLifecycleObserver(Dialog dialog, Activity activity) {
        this(dialog, activity, (byte) 0);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
