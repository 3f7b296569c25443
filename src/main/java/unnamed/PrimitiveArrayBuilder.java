package unnamed;

/**
 * Base of the bundled copy of kotlinx.serialization's primitive array builders (ShortArrayBuffer):
 * a growable array whose first position() entries are in use. The real base's members are
 * Kotlin-internal, so the copy cannot override them.
 */
public abstract class PrimitiveArrayBuilder {
    /** The filled part as the finished array. */
    public abstract Object build();

    /** Grows the storage to hold at least requiredCapacity entries. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** The number of entries in use. */
    public abstract int position();
}
