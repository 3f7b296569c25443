package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Gives a default answer for every CoordinatorLayout behavior hook. Each boolean hook returns
 * false and each void hook does nothing, so a subclass overrides only the hooks it needs. Two
 * hooks differ: onNestedScrollConsumed marks the whole scroll as used, and onSaveInstanceState
 * returns the empty saved state.
 */
@SuppressWarnings("unused")
public abstract class CoordinatorBehavior {

    public CoordinatorBehavior() {}

    public boolean getInsetDodgeRect(Rect rect, View child) {
        return false;
    }

    public boolean layoutDependsOn(View child, View dependency) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {
    }

    /**
     * Returning false tells the parent that this behavior changed nothing about the child when the
     * dependency moved.
     */
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
                                          View dependency) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, View child) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    /**
     * False leaves the child's layout to the parent's own logic.
     */
    public boolean onLayoutChild(CoordinatorLayout parent, View child,
                                 int layoutDirection) {
        return false;
    }

    /**
     * False leaves measuring to the parent.
     */
    public boolean onMeasureChild(CoordinatorLayout parent, View child,
                                  int parentWidthMeasureSpec, int widthUsed,
                                  int parentHeightMeasureSpec) {
        return false;
    }

    public boolean blocksInteractionBelow(View child) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child,
                                  View target, int dx, int dy, int[] consumed, int type) {
    }

    public void onNestedScrollConsumed(CoordinatorLayout coordinatorLayout, View child,
                                       int axes, int dx, int dy, int[] consumed) {
        // Adds the whole delta to consumed. With dx 5, dy -12 and consumed {0, 0}, the result is
        // {5, -12}. consumed needs at least two slots, or this throws
        // ArrayIndexOutOfBoundsException.
        consumed[0] += dx;
        consumed[1] += dy;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout,
                                                   View child, Rect rectangle, boolean immediate) {
        return false;
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    public Parcelable onSaveInstanceState(View child) {
        // Nothing specific to the view is saved, which matches onRestoreInstanceState ignoring the
        // state it receives.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       View child, View target, int nestedScrollAxes,
                                       int type) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                   View target, int type) {
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }
}
