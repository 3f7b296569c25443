/*
 * Defines a single int constant, ZERO, which the static initializer sets to 0.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ArrayList<>();
    }
}
