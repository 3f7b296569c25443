package unnamed;

/**
 * Adapts a TextValue to the ValueKey type by holding it as the delegate.
 */
public final class TextSourceWrapper extends ValueKey {
    public final TextValue delegate;

    public TextSourceWrapper(TextValue delegate) {
        this.delegate = delegate;
    }
}
