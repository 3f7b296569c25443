/*
 * Detects a horizontal drag from raw touch events on a parent view. Down records the start point.
 * Move turns dragging on once horizontal travel reaches touchSlop and exceeds vertical travel. Up
 * or cancel clears the flag and resets the parent's layer type. The constructor also calls
 * setClipChildren(vg, true).
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewGroup;

public final class TouchSlopDragHandler {
    public final ViewGroup parentView;
    public final float touchSlop;

    public float downX = 0f;
    public float downY = 0f;
    public boolean isDragging = false;

    public TouchSlopDragHandler(ViewGroup vg, float ts) {
        this.parentView = vg;
        ViewCompatInsets.setClipChildren(vg, true);
        this.touchSlop = ts;
    }

    public final void handleTouch(MotionEvent ev) {
        int action = ev.getAction();

        // The codes match MotionEvent actions: 0 down, 1 up, 2 move, 3 cancel. Other actions
        // return without change.
        if (action == 0) {
            downX = ev.getX();
            downY = ev.getY();
        } else {
            ViewGroup parent = parentView;
            if (action != 1 && action != 3) {
                if (action == 2) {
                    // Example with touchSlop 8: moving 10 right and 4 down starts a drag, while 10
                    // right and 12 down does not.
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);

                    // Start dragging once the horizontal move passes the slop and dominates the vertical one
                    if (!isDragging && dx >= touchSlop && dx > dy) {
                        isDragging = true;
                        // isDragging gates this call, so the layer type is set once per drag, not
                        // on every move.
                        ViewCompatInsets.setLayerType(parent, 1);
                    }
                }
                return;
            }
            isDragging = false;
            ViewCompatInsets.resetLayerType(parent);
        }
    }
}
