package unnamed;

/**
 * Base type of ViewEvents; the optimiser dropped its members.
 */
public interface ViewEventSource {
}
