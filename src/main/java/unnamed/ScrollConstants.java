package unnamed;

/** Holder of the scroll flag DirectionalScrollCalculator reads before returning (read only to load it). */
public final class ScrollConstants {
    public static final ScrollFlag SCROLL_FLAG = new ScrollFlag();

    private ScrollConstants() {
    }
}
