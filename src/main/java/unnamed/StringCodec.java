package unnamed;

/**
 * Two things the release build merged under one name:
 * - kind 14 (DivAdUtils.stringCodec): the key under which the JSON runtime copy caches a
 *   descriptor's alternative-names map (its schema-cache key); compared by identity.
 * - the UI kit's raw-JSON repository over a storage holder and its error reporter
 *   (DivAdUtils.createDivStorage).
 */
public final class StringCodec {
    public final byte kind;
    public final Object holder;
    public final Object reporter;

    public StringCodec(byte kind) {
        this.kind = kind;
        this.holder = null;
        this.reporter = null;
    }

    public StringCodec(Object holder, Object reporter) {
        this.kind = -1;
        this.holder = holder;
        this.reporter = reporter;
    }
}
