/*
 * Runs one row action for the merge list, chosen by kind.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity;

/**
 * The merge list's row actions, by kind: 0 remove the file at a position, 1 start dragging a row
 * by its grip.
 */
public final class MergeItemCallback implements Transform2 {
    public final MergePdfActivity activity;
    public final byte kind;

    public MergeItemCallback(MergePdfActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind == 0) {
            // A position outside the list is ignored, so a stale tap on a row that is already gone
            // changes nothing.
            int position = (Integer) arg;
            if (position >= 0 && position < activity.selectedDocs.size()) {
                activity.selectedDocs.remove(position);
                // The list still shrinks when the adapter is null. The merge button is
                // re-evaluated either way.
                if (activity.adapter != null) {
                    activity.adapter.notifyItemRemoved(position);
                }
                activity.updateMergeButton();
            }
        } else {
            // Here arg must be the row's ViewHolder. touchHelper then tracks it until the drop.
            activity.touchHelper.startDrag((RecyclerView.ViewHolder) arg);
        }
        return kotlin.Unit.INSTANCE;
    }
}
