/*
 * Starts dragging a merge row as soon as its grip is pressed: on a down event the adapter's host,
 * cast to MergeItemCallback, is called with this row's holder.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Touching a merge row's grip starts dragging that row (the adapter's drag callback). */
public final class GripTouchListener implements View.OnTouchListener {
    public final DoksyListAdapter adapter;
    public final MergeFileViewHolder holder;

    public GripTouchListener(DoksyListAdapter adapter, MergeFileViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ((MergeItemCallback) adapter.getHost()).invoke(holder);
            // Consuming the down event makes the rest of the gesture come to this listener.
            return true;
        }
        return false;
    }
}
