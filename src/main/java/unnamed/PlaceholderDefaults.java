package unnamed;

/** The input-mask pattern element's defaults and checks (PlaceholderJsonParser). */
public final class PlaceholderDefaults {
    /** A key or placeholder must hold at least one character. */
    public static final ListValidator KEY_VALIDATOR = value -> ((String) value).length() >= 1;
    public static final ListValidator PLACEHOLDER_VALIDATOR = KEY_VALIDATOR;
    public static final Animatable2 PLACEHOLDER = new ConstantResult("_");

    private PlaceholderDefaults() {
    }
}
