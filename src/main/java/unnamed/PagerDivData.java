package unnamed;

/** The bound pager element's properties that scroll actions read. */
public final class PagerDivData {
    /** Evaluates to a PagerOrientation. */
    public final Animatable2 orientation;

    public PagerDivData(Animatable2 orientation) {
        this.orientation = orientation;
    }
}
