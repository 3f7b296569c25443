package unnamed;

/**
 * The shared default key/equality of distinct flows (AppUtils3.wrapperKey): a stream already made
 * distinct with this same object is not wrapped again. Compared by identity only.
 */
public final class WrapperKey {
    public final byte kind;

    public WrapperKey(byte kind) {
        this.kind = kind;
    }
}
