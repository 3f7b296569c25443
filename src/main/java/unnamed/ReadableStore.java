package unnamed;

/**
 * Type of the keyed stores; the optimiser dropped its members.
 */
public interface ReadableStore {
}
