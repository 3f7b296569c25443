package unnamed;

import java.util.Iterator;

public abstract class ActiveInstanceRegistry implements RegisteredInstance {
    public static final LockHolder registry = new LockHolder(0);

    public static synchronized void clearAll() {
        Iterator it = ((MapValueCollection) registry.values()).iterator();
        // A non-empty registry throws here, so clear() is reached only when the registry is empty.
        if (it.hasNext()) {
            ((ActiveInstanceRegistry) it.next()).getClass();
            throw null;
        }
        registry.clear();
    }
}
