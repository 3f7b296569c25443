package unnamed;

/**
 * Kind 14 (DivAdUtils.dataCodec): the key under which the JSON runtime copy caches a
 * descriptor's serialized element names (its schema-cache key); compared by identity.
 */
public final class DataCodec {
    public final byte kind;

    public DataCodec(byte kind) {
        this.kind = kind;
    }
}
