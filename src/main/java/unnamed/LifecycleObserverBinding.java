/*
 * Pairs a Lifecycle with an observer and subscribes the observer during construction, so creating
 * an instance is enough to start receiving lifecycle events.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class LifecycleObserverBinding {
    public final Lifecycle lifecycle;
    public LifecycleObserver observer;

    public LifecycleObserverBinding(Lifecycle lifecycleOwnerHost, LifecycleObserver lifecycleObserver) {
        this.lifecycle = lifecycleOwnerHost;
        this.observer = lifecycleObserver;
        lifecycleOwnerHost.addObserver(lifecycleObserver);
    }
}
