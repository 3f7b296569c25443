/*
 * A property filter keyed by "path" that holds a PathShape source.
 */
package unnamed;

public final class PathPropertyFilter extends PropertyFilter {
    public PathShape pathSource;

    @Override
    public final String getKey() {
        return "path";
    }
}
