package unnamed;

/**
 * Type of the map merge functions; the optimiser dropped its members.
 */
public interface MergeOperator {
}
