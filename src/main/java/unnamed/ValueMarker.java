package unnamed;

/**
 * Type of special values such as UnknownValue; the optimiser dropped its members.
 */
public interface ValueMarker {
}
