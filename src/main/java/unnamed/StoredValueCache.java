package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The JSON format copy's schema cache (BaseSession.cacheHolder): per descriptor, a small map of
 * computed values by key (DivAdUtils.getIntegerValue keeps the alternative-names map there).
 */
public final class StoredValueCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap(16);
}
