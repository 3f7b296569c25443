package unnamed;

import android.view.View;

/**
 * Runnables on one view, chosen by kind (the release build merged them; only kind 0 is called).
 * Kind 0: AppUtils.showWithDelay's delayed reveal, the view becomes visible.
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final byte kind;

    public ViewTask(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.view.setVisibility(View.VISIBLE);
    }
}
