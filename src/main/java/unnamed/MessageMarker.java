/*
 * Marker interface: a ValueConverter subtype that adds no members.
 */
package unnamed;

public interface MessageMarker extends ValueConverter {}
