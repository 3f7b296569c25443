package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Observers by key, guarded by lock where several threads tell them (ReceiverFunction kind 2);
 * the image loader's lifecycle registry drops a destroyed lifecycle's entry (LifecycleRemover).
 */
public final class ObserverRegistry {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map observers = new HashMap();
}
