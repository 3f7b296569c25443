package unnamed;

/** The pager element bound to a PagerView. */
public final class PagerDiv {
    public final PagerDivData data;

    public PagerDiv(PagerDivData data) {
        this.data = data;
    }
}
