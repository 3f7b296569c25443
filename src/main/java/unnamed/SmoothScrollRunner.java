package unnamed;

import android.widget.ListView;

/**
 * Auto-scrolls a list while a drag rests near its edge (appcompat's ListViewAutoScrollHelper
 * copy). TaskDispatcher2 case 2 is its frame task: it runs while running is set and
 * canContinue() holds, scrolling scroller by the ramp in state.
 */
public final class SmoothScrollRunner {
    public final ScrollHostView host;
    public final ListView scroller;
    public final ScrollState state = new ScrollState();
    public boolean running;
    public boolean needsStart;
    public boolean needsCancel;

    public SmoothScrollRunner(ScrollHostView host) {
        this.host = host;
        this.scroller = host;
    }

    /** Whether the list can still move in the direction of the target velocity. */
    public boolean canContinue() {
        float velocity = state.scale;
        return velocity != 0.0f && scroller.canScrollList(velocity > 0.0f ? 1 : -1);
    }
}
