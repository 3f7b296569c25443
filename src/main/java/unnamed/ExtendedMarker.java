/*
 * Adds no members; a type that extends BaseMarker unchanged.
 */
package unnamed;

public interface ExtendedMarker extends BaseMarker {
}
