package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for a list (RecyclerView's ItemTouchHelper copy). holder is the dragged item,
 * placed at origin plus offset; while it sits past the list's edge, scrollRunnable
 * (TaskDispatcher2 case 21) scrolls the list each frame, timed from lastTime
 * (Long.MIN_VALUE: not scrolling), and onHolderChanged moves the item to where it now is.
 */
public class EdgeEffectScroller {
    public final RecyclerView recyclerView;
    public final BaseTouchCallback callback;
    public final TaskDispatcher2 scrollRunnable = new TaskDispatcher2(this, (byte) 21);
    public RecyclerView.ViewHolder holder;
    public long lastTime = Long.MIN_VALUE;
    public Rect tempRect;
    public float originX;
    public float originY;
    public float offsetX;
    public float offsetY;

    public EdgeEffectScroller(RecyclerView recyclerView, BaseTouchCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    /**
     * Swaps the dragged item with the item its centre now lies over, when the callback allows
     * the drop (moveIfNecessary of the library).
     */
    public void onHolderChanged(RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.isLayoutRequested() || callback.getMovementFlags(recyclerView, viewHolder) == 0) {
            return;
        }
        int x = (int) (originX + offsetX);
        int y = (int) (originY + offsetY);
        float centerX = x + viewHolder.itemView.getWidth() / 2.0f;
        float centerY = y + viewHolder.itemView.getHeight() / 2.0f;
        android.view.View over = recyclerView.findChildViewUnder(centerX, centerY);
        if (over == null || over == viewHolder.itemView) {
            return;
        }
        RecyclerView.ViewHolder target = recyclerView.getChildViewHolder(over);
        if (target == null || !callback.canDropOver(recyclerView, viewHolder, target)) {
            return;
        }
        if (callback.onMove(recyclerView, viewHolder, target)) {
            callback.onMoved(recyclerView, viewHolder, viewHolder.getAbsoluteAdapterPosition(), target,
                    target.getAbsoluteAdapterPosition(), x, y);
        }
    }
}
