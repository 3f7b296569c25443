package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Runnables on one view, chosen by kind (the release build merged them; kinds 0 and 2 are called).
 * Kind 0: AppUtils.showWithDelay's delayed reveal, the view becomes visible.
 * Kind 2: a document search was sent from the search field (SearchActionListener), the keyboard closes.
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
        if (kind == 2) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            return;
        }
        this.view.setVisibility(View.VISIBLE);
    }
}
