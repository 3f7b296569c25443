package unnamed;

/**
 * One kind of the UI-kit template family ValueBase lists; which kind the tree does not say (no
 * parser builds it), so it holds that kind's template as it is.
 */
public final class EpsilonValue extends ValueBase {
    public final JsonConvertible value;

    public EpsilonValue(JsonConvertible value) {
        this.value = value;
    }
}
