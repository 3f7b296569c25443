/*
 * One listener class serves both toolbar buttons, told apart by the kind byte.
 */
package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.RecentlyAddedActivity;

/** The recently added screen's toolbar: 0 back, 1 select every listed document. */
public final class RecentlyAddedClickListener implements View.OnClickListener {
    public final RecentlyAddedActivity activity;
    public final byte kind;

    public RecentlyAddedClickListener(RecentlyAddedActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            // Goes through the dispatcher so registered back callbacks run just as they do for the
            // system back key.
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        DocumentListAdapter adapter = activity.adapter;
        // Any kind but 0 selects all; before the adapter exists the tap does nothing.
        if (adapter != null) {
            adapter.selectAllDocuments();
        }
    }
}
