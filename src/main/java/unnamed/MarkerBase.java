package unnamed;

/**
 * Marker type extended by ContentMarker; the optimiser dropped its members.
 */
public interface MarkerBase {
}
