/*
 * Routes RecyclerView touch events to one of two handlers, chosen by kind. Kind 0 drives drag
 * selection on an EdgeEffectScroller. Intercept starts or resumes a drag and picks the active
 * pointer, and onTouchEvent then moves, hands off or ends that drag. Both share the scroller's
 * active pointer ID, selected holder and velocity tracker, with -1 meaning no active pointer. The
 * other kind only cancels a screen's hint animation when a touch begins, and never intercepts.
 */
package unnamed;

import android.animation.Animator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;

import java.util.ArrayList;

public final class TouchEventRouter implements RecyclerTouchListener {
    public final byte kind;
    public final Object target;

    public TouchEventRouter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleTouchDown(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    private final void setLocked(boolean locked) {
    }

    @Override // unnamed.RecyclerTouchListener
    public final void onTouchEvent2(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                EdgeEffectScroller touchHelper = (EdgeEffectScroller) this.target;
                TaskDispatcher2 scrollRunnable = touchHelper.scrollRunnable;
                ((GestureDetector) touchHelper.gestureHolder.detector).onTouchEvent(motionEvent);
                VelocityTracker velocityTracker = touchHelper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                }
                // With no active pointer there is nothing to follow.
                if (touchHelper.activePointerId == -1) {
                    return;
                }
                int actionMasked = motionEvent.getActionMasked();
                // The index is negative when the active pointer is not in this event. The steps
                // that need a pointer index are skipped in that case.
                int findPointerIndex = motionEvent.findPointerIndex(touchHelper.activePointerId);
                if (findPointerIndex >= 0) {
                    touchHelper.checkSelect(actionMasked, findPointerIndex, motionEvent);
                }
                RecyclerView.ViewHolder selected = touchHelper.holder;
                // checkSelect may have just chosen a holder. If none is selected, there is nothing
                // to move or release.
                if (selected == null) {
                    return;
                }
                // Action 1 is ACTION_UP. It skips the branches and releases the selection at the
                // end.
                if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        if (findPointerIndex >= 0) {
                            // For ACTION_MOVE, the drag offset is updated and the scroller is
                            // notified. The auto-scroll runnable is removed before being run, so
                            // only one copy is posted, and the list is redrawn.
                            touchHelper.updateOffsets(touchHelper.selectedFlags, findPointerIndex, motionEvent);
                            touchHelper.onHolderChanged(selected);
                            touchHelper.recyclerView.removeCallbacks(scrollRunnable);
                            scrollRunnable.run();
                            touchHelper.recyclerView.invalidate();
                            return;
                        }
                        return;
                    } else if (actionMasked != 3) {
                        // Only ACTION_POINTER_UP (6) continues. Any other action leaves the drag
                        // as it is.
                        if (actionMasked != 6) {
                            return;
                        }
                        int actionIndex = motionEvent.getActionIndex();
                        if (motionEvent.getPointerId(actionIndex) == touchHelper.activePointerId) {
                            // If the active finger lifted, the other of the first two pointers
                            // takes over. Lifting index 0 picks the ID at index 1, and any other
                            // index picks index 0.
                            touchHelper.activePointerId = motionEvent.getPointerId(actionIndex == 0 ? 1 : 0);
                            touchHelper.updateOffsets(touchHelper.selectedFlags, actionIndex, motionEvent);
                            return;
                        }
                        return;
                    } else {
                        // ACTION_CANCEL drops the recorded velocity, then falls through to release
                        // the selection.
                        VelocityTracker cancelledTracker = touchHelper.velocityTracker;
                        if (cancelledTracker != null) {
                            cancelledTracker.clear();
                        }
                    }
                }
                // Up or cancel ends the drag: the selection is cleared and no pointer stays
                // active.
                touchHelper.select(null, 0);
                touchHelper.activePointerId = -1;
                return;
            default:
                return;
        }
    }

    @Override // unnamed.RecyclerTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        RecoverAnimation animation;
        View childView;
        byte kind = this.kind;
        boolean intercepted = false;
        Object target = this.target;
        switch (kind) {
            case 0:
                EdgeEffectScroller touchHelper = (EdgeEffectScroller) target;
                ((GestureDetector) touchHelper.gestureHolder.detector).onTouchEvent(motionEvent);
                int actionMasked = motionEvent.getActionMasked();
                // ACTION_DOWN begins a new gesture. It records the pointer and start point and
                // replaces the velocity tracker, recycling the old one.
                if (actionMasked == 0) {
                    touchHelper.activePointerId = motionEvent.getPointerId(0);
                    touchHelper.initialTouchX = motionEvent.getX();
                    touchHelper.initialTouchY = motionEvent.getY();
                    VelocityTracker oldTracker = touchHelper.velocityTracker;
                    if (oldTracker != null) {
                        oldTracker.recycle();
                    }
                    touchHelper.velocityTracker = VelocityTracker.obtain();
                    if (touchHelper.holder == null) {
                        ArrayList recoverAnimations = touchHelper.recoverAnimations;
                        if (!recoverAnimations.isEmpty() && (childView = touchHelper.findChildView(motionEvent)) != null) {
                            // Searches recovery animations from newest to oldest for one on the
                            // touched child. The first match wins.
                            int i = recoverAnimations.size() - 1;
                            while (true) {
                                if (i < 0) {
                                    animation = null;
                                    break;
                                } else {
                                    animation = (RecoverAnimation) recoverAnimations.get(i);
                                    if (animation.viewHolder.itemView == childView) {
                                        break;
                                    } else {
                                        i--;
                                    }
                                }
                            }
                        } else {
                            animation = null;
                        }
                        if (animation != null) {
                            RecyclerView.ViewHolder viewHolder = animation.viewHolder;
                            // The start point is shifted back by the animation's current offset,
                            // so the drag continues from where the view is. A touch at x 100 on a
                            // view offset by 30 gives initialTouchX 70.
                            touchHelper.initialTouchX -= animation.x;
                            touchHelper.initialTouchY -= animation.y;
                            touchHelper.endRecovery(viewHolder, true);
                            // A view still waiting for cleanup gets clearView before it is
                            // selected again.
                            if (touchHelper.pendingCleanup.remove(viewHolder.itemView)) {
                                touchHelper.callback.clearView(touchHelper.recyclerView, viewHolder);
                            }
                            // The view is selected again with the action state it had, then its
                            // offsets are recomputed from the touch.
                            touchHelper.select(viewHolder, animation.actionState);
                            touchHelper.updateOffsets(touchHelper.selectedFlags, 0, motionEvent);
                        }
                    }
                } else if (actionMasked != 3 && actionMasked != 1) {
                    // For moves and other actions before a drag starts, checkSelect gets the index
                    // of the active pointer, if one is set.
                    int pointerId = touchHelper.activePointerId;
                    if (pointerId != -1) {
                        int findPointerIndex = motionEvent.findPointerIndex(pointerId);
                        if (findPointerIndex >= 0) {
                            touchHelper.checkSelect(actionMasked, findPointerIndex, motionEvent);
                        }
                    }
                } else {
                    // Up or cancel with no drag in progress resets the pointer and clears any
                    // selection.
                    touchHelper.activePointerId = -1;
                    touchHelper.select(null, 0);
                }
                VelocityTracker velocityTracker = touchHelper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                }
                if (touchHelper.holder != null) {
                    intercepted = true;
                }
                return intercepted;
            default:
                ScanEditActivity scanEditActivity = (ScanEditActivity) target;
                // Fails with NullPointerException on a null event.
                motionEvent.getClass();
                if (motionEvent.getActionMasked() == 0) {
                    Animator animator = scanEditActivity.hintAnimator;
                    if (animator != null) {
                        animator.cancel();
                    }
                }
                // This handler never takes the event, so the list keeps scrolling normally.
                return false;
        }
    }

    @Override // unnamed.RecyclerTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        switch (this.kind) {
            case 0:
                // When a child asks the list not to intercept, any drag in progress is dropped.
                if (disallow) {
                    ((EdgeEffectScroller) this.target).select(null, 0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
