/*
 * Marker with no state, shared through the single INSTANCE created when the class loads.
 */
package unnamed;

public final class EmptyMarker implements Marker {
    public static final EmptyMarker INSTANCE;

    static {
        INSTANCE = new EmptyMarker();
    }
}
