/*
 * A HashMap from objects to objects with no added behaviour.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectHashMap extends HashMap<Object, Object> {
}
