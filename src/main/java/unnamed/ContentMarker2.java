package unnamed;

/**
 * Marker interface extending {@link kotlin.Function}.
 */
public interface ContentMarker2 extends kotlin.Function {
}
