package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Actions on a view once an in-app update has been downloaded; kind 0 tells the user on a
 * snackbar that stays until dismissed.
 */
public final class DownloadedViewAction implements Runnable {
    public final View view;
    public final byte kind;

    public DownloadedViewAction(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            // The update client here has no install step, so the snackbar only informs.
            Snackbar.make(view, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE).show();
        }
    }
}
