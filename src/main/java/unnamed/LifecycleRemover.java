/*
 * Lifecycle callback that removes the given Lifecycle from the owner's observers collection on
 * destroy; start and stop do nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleRemover implements LifecycleCallbacks {
    public final ObserverRegistry owner;
    public final Lifecycle observer;

    public LifecycleRemover(ObserverRegistry owner, Lifecycle observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onDestroy() {
        owner.observers.remove(observer);
    }
}
