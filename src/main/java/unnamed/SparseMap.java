package unnamed;

/**
 * An int-keyed sparse map (androidx SparseArrayCompat's layout): sorted keys, values with
 * AppUtils2.removedSentinel for removed entries, garbage set until AppUtils2.compactMap runs.
 */
public final class SparseMap {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;
    public boolean garbage;
}
