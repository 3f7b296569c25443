package unnamed;

/** The type check of a relative radial-gradient centre's value (RelativeValueConverter): a number. */
public final class RelativeValueBounds {
    public static final ValueMapper typeHelper = ColorKeys.DOUBLE;

    private RelativeValueBounds() {
    }
}
