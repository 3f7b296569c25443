/*
 * Holds a shared static set of all entries from TypeCatalog, built once when the class loads, for
 * membership checks.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class TypeRegistry implements EventReceiver {
    public static final HashSet knownTypes = new HashSet<>(Arrays.asList(TypeCatalog.INSTANCE.entries()));
}
