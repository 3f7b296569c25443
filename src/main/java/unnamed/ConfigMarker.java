/*
 * Declares no members and only extends SignalGenerator, acting as a type marker.
 */
package unnamed;

public interface ConfigMarker extends SignalGenerator {
}
