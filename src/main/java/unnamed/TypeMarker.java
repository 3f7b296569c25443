package unnamed;

/**
 * Marker type: the optimiser dropped its members; classes only declare that they are one.
 */
public interface TypeMarker {
}
