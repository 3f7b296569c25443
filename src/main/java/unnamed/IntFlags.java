/*
 * Holds a single int constant, NONE, which the static initializer sets to 0.
 */
package unnamed;

public abstract class IntFlags {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
