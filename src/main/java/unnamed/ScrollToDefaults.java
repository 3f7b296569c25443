package unnamed;

/**
 * The scroll_to action template's property checks (ScrollToParser): "animated" takes any boolean.
 */
public final class ScrollToDefaults {
    public static final ListValidator ANIMATED = JsonNullable.ALWAYS_VALID;

    private ScrollToDefaults() {
    }
}
