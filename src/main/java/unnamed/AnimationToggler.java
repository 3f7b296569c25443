package unnamed;

import android.animation.ValueAnimator;

/**
 * The fading scrollbar of a list (RecyclerView's FastScroller copy). state is the animation
 * state: 0 hidden, 1 fading in, 2 shown, 3 fading out; TaskDispatcher2 case 14 is the hide task
 * that fades a shown (or fading-in) bar out.
 */
public final class AnimationToggler {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public byte state;
    /** The bar's thumb and track, faded together (TargetAnimatorListener). */
    public android.graphics.drawable.Drawable firstLayer;
    public android.graphics.drawable.Drawable secondLayer;
    /** The list the bar is drawn over. */
    public android.view.View ownerView;
    /** The bar's own state: 0 hidden, 1 visible, 2 dragging. */
    public int scrollState;

    /** Moves the bar to newState; the list redraws so the bar shows in its new state. */
    public void applyState(int newState) {
        this.scrollState = newState;
        ownerView.invalidate();
    }
}
