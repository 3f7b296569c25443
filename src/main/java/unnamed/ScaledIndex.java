/*
 * Mutable holder grouping an index, a float scale and a count.
 */
package unnamed;

public final class ScaledIndex {
    public int index;
    public float scale;
    public int count;
}
