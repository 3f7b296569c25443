package unnamed;

/** The page indicator's settings: the style its items are drawn with. */
public final class IndicatorStyleHolder {
    public final RoundedStyle style;

    public IndicatorStyleHolder(RoundedStyle style) {
        this.style = style;
    }
}
