/*
 * Holds one eagerly created SharedInstance, built in the static initializer when the class loads.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SharedInstance {
    public static final SharedInstance INSTANCE;

    static {
        SharedInstance instance = new SharedInstance();
        new LinkedHashMap<>();
        INSTANCE = instance;
    }
}
