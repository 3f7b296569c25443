package unnamed;

import android.view.animation.Interpolator;

/** The scroll a smooth scroller asks for (RecyclerView's SmoothScroller.Action role): distance, time, easing, and whether it was set. */
public final class ScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;
}
