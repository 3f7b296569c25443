package unnamed;

public final class ValueHolder extends ValueHolder5 {
    public final StyleSerializable delegate;

    /**
     * The delegate is stored as given, and a null delegate is not rejected.
     */
    public ValueHolder(StyleSerializable delegate) {
        this.delegate = delegate;
    }
}
