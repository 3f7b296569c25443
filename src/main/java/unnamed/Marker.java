package unnamed;

/**
 * Marker type; EmptyMarker is its empty singleton. The optimiser dropped its members.
 */
public interface Marker {
}
