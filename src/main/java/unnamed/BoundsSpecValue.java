package unnamed;

/** The "scroll_by" action: scrolls the element with id by items and offset, clamping or wrapping. */
public final class BoundsSpecValue {
    public final Animatable2 animated;
    public final Animatable2 id;
    public final Animatable2 itemCount;
    public final Animatable2 offset;
    public final Animatable2 overflow;

    public BoundsSpecValue(Animatable2 animated, Animatable2 id, Animatable2 itemCount, Animatable2 offset,
            Animatable2 overflow) {
        this.animated = animated;
        this.id = id;
        this.itemCount = itemCount;
        this.offset = offset;
        this.overflow = overflow;
    }
}
