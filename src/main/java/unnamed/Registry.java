package unnamed;

/** The registry WeakObserverHolder's constructor takes and does not read; nothing in the tree builds a holder, so it has no members. */
public interface Registry {
}
