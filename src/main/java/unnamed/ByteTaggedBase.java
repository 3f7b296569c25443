package unnamed;

/**
 * Base of DefaultByteFactor (the JSON stream copy's shared buffer-pool default, built with a
 * one-byte setting): it keeps only the setting it is built with, which is all its subclass gives.
 */
public abstract class ByteTaggedBase {
    public final byte tag;

    protected ByteTaggedBase(byte tag) {
        this.tag = tag;
    }
}
