package unnamed;

/**
 * The UI kit's "overlap" page transformation of a pager: the next and previous pages' alpha and
 * scale, the interpolator, and whether the stacking order is reversed (all expressions).
 */
public final class PageOverlap {
    public final Animatable2 interpolator;
    public final Animatable2 nextPageAlpha;
    public final Animatable2 nextPageScale;
    public final Animatable2 previousPageAlpha;
    public final Animatable2 previousPageScale;
    public final Animatable2 reversedStackingOrder;

    public PageOverlap(Animatable2 interpolator, Animatable2 nextPageAlpha, Animatable2 nextPageScale,
            Animatable2 previousPageAlpha, Animatable2 previousPageScale, Animatable2 reversedStackingOrder) {
        this.interpolator = interpolator;
        this.nextPageAlpha = nextPageAlpha;
        this.nextPageScale = nextPageScale;
        this.previousPageAlpha = previousPageAlpha;
        this.previousPageScale = previousPageScale;
        this.reversedStackingOrder = reversedStackingOrder;
    }
}
