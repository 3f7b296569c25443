package unnamed;

/**
 * Declares no members of its own and only extends SubTypeMarker.
 */
public interface MarkerInterface extends SubTypeMarker {}
