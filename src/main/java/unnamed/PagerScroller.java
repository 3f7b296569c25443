package unnamed;

/**
 * Scroll target for a UI-kit pager. direction is the scroll action's direction; orientation is 0
 * for a vertical pager and 1 for a horizontal one (as CompositeHelper.findViewByTag maps them).
 */
public final class PagerScroller extends ScrollHandler {
    public final PagerView view;
    public final int direction;
    public final int orientation;

    public PagerScroller(PagerView view, int direction, int orientation) {
        this.view = view;
        this.direction = direction;
        this.orientation = orientation;
    }
}
