package unnamed;

/**
 * An unsigned long array held as its long[] storage (the copy's kotlin.ULongArray, whose
 * constructor Java cannot call); LongListBuilder.build returns it.
 */
public final class LongArrayValue {
    public final long[] storage;

    public LongArrayValue(long[] storage) {
        this.storage = storage;
    }
}
