package unnamed;

/**
 * A merged function object chosen by kind; only kind 23 is made, as AppUtils.DEFAULT_FUNCTION,
 * and nothing in the app reads or calls it (the release build kept only its creation).
 */
public final class TaggedFunction {
    public final byte kind;

    public TaggedFunction(byte kind) {
        this.kind = kind;
    }
}
