package unnamed;

/** An observer kept in an ObserverRegistry; the build has no implementation of it. */
public interface ChangeObserver {
}
