package unnamed;

/**
 * Marker type with no members of its own. It only narrows SubTypeMarker.
 */
public interface TypedExtension extends SubTypeMarker {}
