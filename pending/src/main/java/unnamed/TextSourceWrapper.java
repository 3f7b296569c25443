package unnamed;

/**
 * Adapts a TextValue to the ResultBase type by holding it as the delegate.
 */
public final class TextSourceWrapper extends ResultBase {
    public final TextValue delegate;

    public TextSourceWrapper(TextValue delegate) {
        this.delegate = delegate;
    }
}
