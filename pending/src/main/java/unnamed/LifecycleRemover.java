package unnamed;

public final class LifecycleRemover implements LifecycleCallbacks {
    public final ObserverRegistry owner;
    public final LifecycleBase observer;

    public LifecycleRemover(ObserverRegistry owner, LifecycleBase observer) {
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
        // Only destroy removes the observer from the owner; start and stop leave it registered.
        owner.observers.remove(observer);
    }
}
