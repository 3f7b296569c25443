/*
 * Gesture listener that starts dragging a RecyclerView item on long press through the
 * EdgeEffectScroller it was built with. It claims every down event. On a long press it checks the
 * enabled flag, the child under the touch, that child's view holder and the callback's movement
 * flags before selecting the holder.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class DragLongPressListener extends GestureDetector.SimpleOnGestureListener {
	/**
	 * While false, long presses are ignored.
	 */
	public boolean enabled = true;
	public final EdgeEffectScroller helper;

	public DragLongPressListener(EdgeEffectScroller extension) {
		this.helper = extension;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		return true;
	}

	@Override
	public final void onLongPress(MotionEvent e) {
		EdgeEffectScroller extension = helper;
		BaseTouchCallback callback = extension.callback;

		View childView;
		RecyclerView.ViewHolder vh;
		int absoluteMovementFlags;
		if (enabled && (childView = extension.findChildView(e)) != null) {
			vh = extension.recyclerView.getChildViewHolder(childView);
			if (vh != null) {
				RecyclerView recyclerView = extension.recyclerView;
				absoluteMovementFlags = callback.getMovementFlags(recyclerView, vh);
				WeakHashMap viewTags = TagStore.tags;
				// Bits 16-23 hold the allowed drag directions.
				if ((callback.convertToAbsoluteDirection(absoluteMovementFlags, recyclerView.getLayoutDirection())
						& 16711680) != 0) {
					// Goes on only when the event's first pointer is the scroller's active
					// pointer. The touch origin is then taken from that pointer and both offsets
					// are reset. select is called only if the callback enables long-press drag.
					int pointerId = e.getPointerId(0);
					int activePointerId = extension.activePointerId;
					if (pointerId == activePointerId) {
						int i0 = e.findPointerIndex(activePointerId);
						float x = e.getX(i0);
						float y = e.getY(i0);
						extension.initialTouchX = x;
						extension.initialTouchY = y;
						extension.offsetY = 0.0f;
						extension.offsetX = 0.0f;
						if (callback.isLongPressDragEnabled()) {
							extension.select(vh, 2);
						}
					}
				}
			}
		}
	}
}
