package unnamed;

/**
 * Adapts a DictVariable to the ResultBase type by holding it as the delegate.
 */
public final class TextSourceWrapper extends ResultBase {
    public final DictVariable delegate;

    public TextSourceWrapper(DictVariable delegate) {
        this.delegate = delegate;
    }
}
