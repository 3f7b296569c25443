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
    /** The pointer that started the touch being tracked (-1: none), and where it went down. */
    public int activePointerId = -1;
    public float initialTouchX;
    public float initialTouchY;
    /** The action of the selected holder (2: drag, 1: swipe, 0: none) and its allowed directions. */
    public int actionState;
    public int selectedFlags;
    /** Sees every touch to find the long press that starts a drag (DragLongPressListener). */
    public final GestureHolder gestureHolder;
    public android.view.VelocityTracker velocityTracker;
    public final java.util.ArrayList recoverAnimations = new java.util.ArrayList();
    /** Item views whose clearView is still due. */
    public final java.util.ArrayList pendingCleanup = new java.util.ArrayList();
    private final int slop;

    public EdgeEffectScroller(RecyclerView recyclerView, BaseTouchCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.slop = android.view.ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        this.gestureHolder = new GestureHolder(new android.view.GestureDetector(recyclerView.getContext(), new DragLongPressListener(this)));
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

    /** The child under the touch: the dragged item where it is drawn now, else the list's child there. */
    public android.view.View findChildView(android.view.MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (holder != null) {
            android.view.View selected = holder.itemView;
            float left = originX + offsetX;
            float top = originY + offsetY;
            if (x >= left && x <= left + selected.getWidth() && y >= top && y <= top + selected.getHeight()) {
                return selected;
            }
        }
        return recyclerView.findChildViewUnder(x, y);
    }

    /**
     * Starts dragging (actionState 2) or swiping (1) the holder from where its view now is, or ends it
     * (null): the callback is told of the change (ItemTouchHelper.select, without the animation
     * that settles a released item).
     */
    public void select(RecyclerView.ViewHolder selected, int actionState) {
        if (selected == holder) {
            return;
        }
        RecyclerView.ViewHolder previous = holder;
        holder = selected;
        actionState = selected == null ? 0 : actionState;
        if (previous != null) {
            callback.clearView(recyclerView, previous);
        }
        if (selected != null) {
            int mask = (1 << (8 + 8 * actionState)) - 1;
            int flags = callback.convertToAbsoluteDirection(callback.getMovementFlags(recyclerView, selected), recyclerView.getLayoutDirection());
            selectedFlags = (flags & mask) >> (actionState * 8);
            originX = selected.itemView.getLeft();
            originY = selected.itemView.getTop();
            android.view.ViewParent parent = recyclerView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        this.actionState = actionState;
        callback.onSelectedChanged(selected, actionState);
        recyclerView.invalidate();
    }

    /**
     * The offset of the dragged item from the touch start, limited to the allowed directions
     * (ItemTouchHelper direction bits: 1 up, 2 down, 4 left, 8 right).
     */
    public void updateOffsets(int directionFlags, int pointerIndex, android.view.MotionEvent event) {
        offsetX = event.getX(pointerIndex) - initialTouchX;
        offsetY = event.getY(pointerIndex) - initialTouchY;
        if ((directionFlags & 4) == 0) {
            offsetX = Math.max(0, offsetX);
        }
        if ((directionFlags & 8) == 0) {
            offsetX = Math.min(0, offsetX);
        }
        if ((directionFlags & 1) == 0) {
            offsetY = Math.max(0, offsetY);
        }
        if ((directionFlags & 2) == 0) {
            offsetY = Math.min(0, offsetY);
        }
    }

    /**
     * On a move with nothing selected, starts swiping (action 1) the item under the touch once the
     * touch has gone past the touch slop across the list's scroll direction, in a direction the
     * callback allows for it.
     */
    public void checkSelect(int action, int pointerIndex, android.view.MotionEvent event) {
        if (holder != null || action != android.view.MotionEvent.ACTION_MOVE || actionState == 2 || !callback.isItemViewSwipeEnabled()) {
            return;
        }
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        RecyclerView.ViewHolder swiped = findSwipedView(event);
        if (swiped == null) {
            return;
        }
        int flags = callback.convertToAbsoluteDirection(callback.getMovementFlags(recyclerView, swiped), recyclerView.getLayoutDirection());
        int swipeFlags = (flags & 0xFF00) >> 8;
        if (swipeFlags == 0) {
            return;
        }
        float dx = event.getX(pointerIndex) - initialTouchX;
        float dy = event.getY(pointerIndex) - initialTouchY;
        float absDx = Math.abs(dx);
        float absDy = Math.abs(dy);
        if (absDx < slop && absDy < slop) {
            return;
        }
        if (absDx > absDy) {
            if ((dx < 0 && (swipeFlags & 4) == 0) || (dx > 0 && (swipeFlags & 8) == 0)) {
                return;
            }
        } else if ((dy < 0 && (swipeFlags & 1) == 0) || (dy > 0 && (swipeFlags & 2) == 0)) {
            return;
        }
        offsetX = 0.0f;
        offsetY = 0.0f;
        activePointerId = event.getPointerId(0);
        select(swiped, 1);
    }

    private RecyclerView.ViewHolder findSwipedView(android.view.MotionEvent event) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (activePointerId == -1 || layoutManager == null) {
            return null;
        }
        int pointerIndex = event.findPointerIndex(activePointerId);
        float absDx = Math.abs(event.getX(pointerIndex) - initialTouchX);
        float absDy = Math.abs(event.getY(pointerIndex) - initialTouchY);
        if (absDx < slop && absDy < slop) {
            return null;
        }
        if (absDx > absDy && layoutManager.canScrollHorizontally()) {
            return null;
        } else if (absDy > absDx && layoutManager.canScrollVertically()) {
            return null;
        }
        android.view.View child = findChildView(event);
        return child == null ? null : recyclerView.getChildViewHolder(child);
    }

    /** Stops and forgets the settle animation of this holder, if one runs. */
    public void endRecovery(RecyclerView.ViewHolder viewHolder, boolean override) {
        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
            RecoverAnimation animation = (RecoverAnimation) recoverAnimations.get(i);
            if (animation.viewHolder == viewHolder) {
                animation.overridden |= override;
                if (!animation.ended) {
                    animation.cancel();
                }
                recoverAnimations.remove(i);
                return;
            }
        }
    }
}
