/*
 * Position kept as two bytes narrowed from int arguments, which subclasses apply to a SqlDatabase.
 */
package unnamed;

public abstract class Placement {
    public final byte x, y;

    public Placement(int l, int t) {
        x = (byte) l;
        y = (byte) t;
    }

    public abstract void apply(SqlDatabase builder);

}
