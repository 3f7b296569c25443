/*
 * Wraps a Map by passing it straight to the superclass constructor.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper extends dramerex.nd1 {
    public MapWrapper(Map nativeObj) {
        super(nativeObj);
    }
}
