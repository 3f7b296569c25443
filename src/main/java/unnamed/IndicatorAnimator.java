package unnamed;

/** Moves a pager indicator's selection mark: along a scroll, or straight to a selected page. */
public interface IndicatorAnimator {
    void update(float offset, int position);

    void setCurrent(int position);
}
