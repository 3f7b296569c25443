/*
 * Mutable state for one service component's connection. It starts unbound, with no retries and an
 * empty pending queue. Only the component name is fixed once built.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {

    public final ComponentName componentName;
    public NotificationSideChannel connection;
    public boolean bound;
    /**
     * Items wait here until the caller handles them. The queue itself is never replaced.
     */
    public final ArrayDeque pendingQueue;
    public int retryCount;

    public ServiceConnectionState(ComponentName componentName) {
        this.bound = false;
        this.pendingQueue = new ArrayDeque<>();
        this.retryCount = 0;
        this.componentName = componentName;
    }

}
