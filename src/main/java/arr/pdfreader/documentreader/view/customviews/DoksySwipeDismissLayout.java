/*
 * Follows a horizontal swipe with translation and fade, then on release either animates the layout
 * off-screen and invokes onSwipedAway, or springs it back. onInterceptTouchEvent and onTouchEvent
 * both record the down position in raw coordinates and feed a shared VelocityTracker. Either one
 * turns swiping on when isHorizontalSwipe passes. From then on interception returns true, and
 * onTouchEvent moves and fades the view until up or cancel calls settle. settle uses the distance
 * dragged and the fling speed to choose between dismissing and snapping back.
 */
package arr.pdfreader.documentreader.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.LinearLayout;

import unnamed.AppHelpers;
import unnamed.DispatchRunnable3;
import unnamed.ResultProvider2;

/*
 * Swipe to dismiss wrapper: a linear layout that follows a horizontal swipe
 * with translation plus fade (200 ms settle) and reports when the user swiped
 * it away. Vertical gestures are left to the children; once a horizontal drag
 * starts, the parent is told not to intercept and this view's own touch
 * handling receives a cancel.
 */
public final class DoksySwipeDismissLayout extends LinearLayout {

    /**
     * Eight times the platform minimum, so only a fast flick dismisses before the drag passes a
     * third of the width.
     */
    public final int minFlingVelocity;

    public final int touchSlop;

    /**
     * True from the move that passes isHorizontalSwipe until settle or the next down; while true,
     * interception returns true and onTouchEvent consumes the events.
     */
    public boolean swiping;

    /**
     * Raw screen coordinates, because the layout itself moves under the finger.
     */
    public float downX;

    public float downY;

    /**
     * Obtained on the first event and recycled after each up or cancel.
     */
    public VelocityTracker velocityTracker;

    // Dedupe for the double dispatch: touches are offered to
    // onInterceptTouchEvent and then onTouchEvent, both re-deriving the same
    // velocity sample.
    public long lastEventTime = -1L;

    public int lastEventAction = -1;

    /**
     * Invoked only after the dismiss animation ends.
     */
    public ResultProvider2 onSwipedAway;

    public DoksySwipeDismissLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        // Example: if the platform minimum were 150 px/s, a fling would need more than 1200 px/s.
        minFlingVelocity = config.getScaledMinimumFlingVelocity() * 8;
    }

    public static void finishSwipeAway(DoksySwipeDismissLayout layout) {
        settleEndAction(layout);
    }

    /**
     * Dismisses when dismiss is true and either the view has moved more than a third of its width
     * or a fast fling points the same way as the offset (or the offset is zero). For example,
     * width 900 and translation 350 give 350 > 300, so the view slides to +900. A cancel passes
     * false, so it springs back.
     */
    private final void settle(boolean dismiss) {
        swiping = false;
        float translation = getTranslationX();
        float velocity = 0f;
        VelocityTracker tracker = velocityTracker;
        if (tracker != null) {
            // Velocity in px per second.
            tracker.computeCurrentVelocity(1000);
            velocity = tracker.getXVelocity();
        }
        boolean fling = Math.abs(velocity) > minFlingVelocity
                && (translation == 0f
                || Math.signum(velocity) == Math.signum(translation));
        if (dismiss && (Math.abs(translation) > getWidth() / 3f
                || fling)) {
            // A fling picks the exit side by its direction; otherwise the side the view has
            // already moved to is used.
            float target = fling
                    ? Math.signum(velocity)
                    : Math.signum(translation);
            // withEndAction runs only if the animation ends without being cancelled, so a new
            // swipe that cancels it prevents onSwipedAway.
            animate().translationX(target * getWidth())
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction(new DispatchRunnable3(
                            this, (byte) 19))
                    .start();
        } else {
            animate().translationX(0f)
                    .alpha(1f)
                    .setDuration(200)
                    .start();
        }
    }

    // Runs once the swipe-away animation has finished.
    private static void settleEndAction(DoksySwipeDismissLayout layout) {
        // Nothing happens when no callback is set.
        ResultProvider2 callback = layout.onSwipedAway;
        if (callback != null) {
            callback.invoke();
        }
    }

    public final boolean isHorizontalSwipe(MotionEvent event) {
        // Example with a slop of 16: dx 30, dy 15 passes (30 > 22.5); dx 30, dy 25 fails (30 <
        // 37.5).
        float dx = Math.abs(event.getRawX() - downX);
        float dy = Math.abs(event.getRawY() - downY);
        // A deliberate horizontal intent: enough travel and more horizontal
        // than vertical.
        return dx > touchSlop && dx > dy * 1.5f;
    }

    public final void trackVelocity(MotionEvent event) {
        // The same event can arrive twice, once for interception and once for touch handling;
        // matching time and action skips the second copy.
        if (event.getEventTime() == lastEventTime
                && event.getActionMasked() == lastEventAction) {
            return;
        }
        lastEventTime = event.getEventTime();
        lastEventAction = event.getActionMasked();
        VelocityTracker tracker = velocityTracker;
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
            velocityTracker = tracker;
        }
        /*
         * Feed raw (screen) coordinates so the captured velocity is stable
         * while the whole layout is translating under the finger.
         */
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setLocation(event.getRawX(), event.getRawY());
        tracker.addMovement(copy);
        copy.recycle();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // A down inside the top padding is not handled here, so touches there
        // go to the views underneath.
        if (event.getActionMasked()
                == MotionEvent.ACTION_DOWN
                && event.getY() < getPaddingTop()) {
            // Returning false for the down means no later event of that gesture reaches this
            // layout or its children.
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    public final ResultProvider2 getOnSwipedAway() {
        return onSwipedAway;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Runs for every event, so velocity is tracked even while a child is handling the gesture.
        trackVelocity(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getRawX();
                downY = event.getRawY();
                swiping = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!swiping && isHorizontalSwipe(event)) {
                    swiping = true;
            // Stops ancestors such as a scrolling parent from taking the gesture once the swipe is
            // claimed.
            ViewParent parent = getParent();
            if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    // Stops any settle animation in progress so the drag continues from the
                    // current position.
                    animate().cancel();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Without a swipe this method may see the last event, so the tracker is released
                // here.
                if (!swiping) {
                    VelocityTracker tracker = velocityTracker;
                    if (tracker != null) tracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }
        // Returning true takes the rest of the gesture from the children, which then receive a
        // cancel.
        return swiping;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        trackVelocity(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getRawX();
                downY = event.getRawY();
                swiping = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!swiping && isHorizontalSwipe(event)) {
                    swiping = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    animate().cancel();
                    // Sends the plain View handling a cancel, so a press started on this layout is
                    // cleared and no click fires on release.
                    MotionEvent cancel =
                            MotionEvent.obtain(event);
                    cancel.setAction(
                            MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (swiping) {
                    // Only a real up may dismiss; a cancel always springs back.
                    boolean up = event.getActionMasked()
                            == MotionEvent.ACTION_UP;
                    settle(up);
                    VelocityTracker tracker = velocityTracker;
                    if (tracker != null) tracker.recycle();
                    velocityTracker = null;
                    return true;
                }
                break;
            }
        }
        if (swiping) {
            if (event.getActionMasked()
                    == MotionEvent.ACTION_MOVE) {
                // Example: width 900 and a drag of -450 give progress 0.5 and alpha 0.65; at full
                // width alpha stops at 0.3, and max(1, width) avoids dividing by zero before
                // layout.
                float drag = event.getRawX() - downX;
                setTranslationX(drag);
                float progress = AppHelpers.coerceInFloat(
                        Math.abs(drag)
                                / Math.max(1, getWidth()),
                        0f, 1f);
                setAlpha(1f - 0.7f * progress);
            }
            return true;
        }
        // Without a swipe the default View handling runs, and the tracker is freed when the
        // gesture ends.
        boolean handled = super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked()
                == MotionEvent.ACTION_CANCEL) {
            VelocityTracker tracker = velocityTracker;
            if (tracker != null) tracker.recycle();
            velocityTracker = null;
        }
        return handled;
    }

    public final void setOnSwipedAway(ResultProvider2 callback) {
        onSwipedAway = callback;
    }
}
