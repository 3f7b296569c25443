package unnamed;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dismisses a blocking dialog when its screen stops, so it never outlives the activity window.
 * Kind 0 is the only kind the callers create.
 */
public final class DismissOnStopObserver implements DefaultLifecycleObserver {
    public final Dialog dialog;
    public final byte kind;

    public DismissOnStopObserver(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        owner.getLifecycle().removeObserver(this);
    }
}
