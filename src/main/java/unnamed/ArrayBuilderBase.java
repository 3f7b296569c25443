package unnamed;

/**
 * Base of another bundled copy of kotlinx.serialization's primitive array builders
 * (LongListBuilder, IntArrayBuilder): a growable array whose first size() entries are in use.
 */
public abstract class ArrayBuilderBase {
    /** The filled part as the finished array. */
    public abstract Object build();

    /** Grows the storage to hold at least requiredCapacity entries. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** The number of entries in use. */
    public abstract int size();

    /** Makes room for one more entry (kotlinx's ensureCapacity with its default, position + 1). */
    public static void ensureCapacity(ArrayBuilderBase builder) {
        builder.ensureCapacity(builder.size() + 1);
    }
}
