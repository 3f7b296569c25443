package unnamed;

/**
 * One kind of the UI kit's div template as JsonValueBase lists it; which div kind it is the tree
 * does not say (no parser builds it), so it holds that kind's template as it is.
 */
public final class WrappedDelegate extends JsonValueBase {
    public final JsonConvertible delegate;

    public WrappedDelegate(JsonConvertible delegate) {
        this.delegate = delegate;
    }
}
