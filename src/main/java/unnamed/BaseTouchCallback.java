package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder callbacks of the image and page grids: moves only (no swipe), with the drag
 * directions given at construction as the default flags.
 */
public abstract class BaseTouchCallback extends ItemTouchHelper.Callback {
    /** The drag directions used when a subclass gives none (ItemTouchHelper direction bits). */
    public final int defaultDragFlags;

    protected BaseTouchCallback(int defaultDragFlags) {
        this.defaultDragFlags = defaultDragFlags;
    }

    /** Movement flags for dragging in dragFlags' directions, with no swipe. */
    public static int makeMovementFlags(int dragFlags) {
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(defaultDragFlags);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        onSwipeFinished(viewHolder);
    }

    /** A swipe ended on viewHolder (the grids do not swipe, so this rarely runs). */
    public void onSwipeFinished(RecyclerView.ViewHolder viewHolder) {
    }
}
