package unnamed;

/**
 * Marker type extended by ExtendedMarker; the optimiser dropped its members.
 */
public interface BaseMarker {
}
