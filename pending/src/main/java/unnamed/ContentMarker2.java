package unnamed;

/**
 * Marker interface extending {@link SubTypeMarker}.
 */
public interface ContentMarker2 extends SubTypeMarker {
}
