/*
 * Lets the user drag rows of the merge-PDF list to reorder them. Each move swaps the two documents
 * in the activity's selectedDocs list and tells the adapter, so the list order and the on-screen
 * order stay the same.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity;

import java.util.Collections;

public final class MergePdfDragCallback extends ItemTouchHelper.SimpleCallback {
    public final MergePdfActivity activity;

    public MergePdfDragCallback(MergePdfActivity mergePdfActivity) {
        // Rows move up and down (UP | DOWN = 3); they are not swiped away.
        super(3, 0);
        this.activity = mergePdfActivity;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        recyclerView.getClass();
        viewHolder.getClass();
        // A position of -1 (RecyclerView.NO_POSITION) means a holder is not bound, for example
        // during a pending layout; the move is then refused.
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        int bindingAdapterPosition2 = target.getBindingAdapterPosition();
        if (bindingAdapterPosition == -1 || bindingAdapterPosition2 == -1) {
            return false;
        }
        MergePdfActivity mergePdfActivity = this.activity;
        // Dragging across several rows arrives as a series of adjacent moves; for example, a row
        // dragged from index 2 to 0 swaps 2 with 1, then 1 with 0.
        Collections.swap(mergePdfActivity.selectedDocs, bindingAdapterPosition, bindingAdapterPosition2);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mergePdfActivity.adapter;
        if (adapter != null) {
            adapter.notifyItemMoved(bindingAdapterPosition, bindingAdapterPosition2);
            return true;
        }
        // Reports the activity's uninitialised adapter property if a drag happens before it is
        // set.
        ArgChecks.throwUninitializedProperty("adapter");
        throw null;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // No swipe directions are enabled, so this is never called.
    }
}
