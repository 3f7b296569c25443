package unnamed;

/**
 * What a pager indicator draws (PageChangeDispatcher kind 3 updates it): the selected page and the
 * scroll fraction towards the next one, the animator of the selection mark, and the scroll of the
 * dot strip that keeps the selected dot in view.
 */
public final class IndicatorState {
    public final IndicatorAnimator renderer;
    public int position;
    public float positionOffset;
    public int scrollPosition;
    public float scrollOffset;

    public IndicatorState(IndicatorAnimator renderer) {
        this.renderer = renderer;
    }

    public void setScroll(float offset, int position) {
        this.scrollOffset = offset;
        this.scrollPosition = position;
    }
}
