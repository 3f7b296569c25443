/*
 * Keeps a process-wide ArrayMap whose values are ActiveInstanceRegistry objects; clearAll runs
 * under the class lock, walks the values and then clears the map.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.Iterator;

public abstract class ActiveInstanceRegistry implements RegisteredInstance {
    public static final ArrayMap registry = new ArrayMap(0);

    public static synchronized void clearAll() {
        Iterator it = ((java.util.Collection) registry.values()).iterator();
        if (it.hasNext()) {
            ((ActiveInstanceRegistry) it.next()).getClass();
            throw null;
        }
        registry.clear();
    }
}
