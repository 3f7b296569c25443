package unnamed;

/**
 * The aspect template's property check (RatioJsonConverter): a width-to-height ratio must be
 * above 0.
 */
public final class StringTemplate {
    public static final ListValidator VALIDATOR = value -> ((Number) value).doubleValue() > 0.0;

    private StringTemplate() {
    }
}
