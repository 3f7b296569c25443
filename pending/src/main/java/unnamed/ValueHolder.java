package unnamed;

public final class ValueHolder extends ValueHolder5 {
    public final StyleSerializable delegate;

    /**
     * The delegate is stored as given, and a null delegate is not rejected.
     */
    public ValueHolder(StyleSerializable delegate) {
        this.delegate = delegate;
    }

    /** A pair's two parts (a curve point's coordinates, an emoji helper's view and watcher). */
    public Object first;
    public Object second;

    /** A plain value slot (the style copy in AppComponentHolder.copyFrom); no delegate. */
    public Object value;

    public ValueHolder() {
        this.delegate = null;
    }
}
