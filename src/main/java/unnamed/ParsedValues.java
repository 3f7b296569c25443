package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The read-only map TintedValueHolder's map-builder kind produces (as Guava's
 * RegularImmutableMap): entries in insertion order; a repeated key is recorded in the builder's
 * extra as a PendingError, which the builder then throws.
 */
public final class ParsedValues extends AbstractMap {
    private final Map map;

    private ParsedValues(Map map) {
        this.map = Collections.unmodifiableMap(map);
    }

    /** size pairs stored flat in keysAndValues (key at 2n, value at 2n+1). */
    public static ParsedValues create(int size, Object[] keysAndValues, TintedValueHolder builder) {
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < size; i++) {
            Object key = keysAndValues[i * 2];
            Object value = keysAndValues[i * 2 + 1];
            Object previous = map.put(key, value);
            if (previous != null) {
                PendingError error = new PendingError(key, previous, value);
                if (builder == null) {
                    throw error.toException();
                }
                builder.extra = error;
                break;
            }
        }
        return new ParsedValues(map);
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
