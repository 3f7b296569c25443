package unnamed;

/** The observer a WeakObserverHolder adds to its view's observers; it only keeps its holder (nothing in the tree calls it). */
public final class HolderObserver {
    public final WeakObserverHolder holder;

    public HolderObserver(WeakObserverHolder holder) {
        this.holder = holder;
    }
}
