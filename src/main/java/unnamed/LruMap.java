package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A LinkedHashMap that keeps at most maxSize entries, dropping the eldest (in access order when
 * accessOrder is true) as new ones arrive.
 */
public final class LruMap extends LinkedHashMap {
    public final int maxSize;
    public final byte kind;

    public LruMap(int maxSize, float loadFactor, boolean accessOrder, byte kind) {
        super(maxSize, loadFactor, accessOrder);
        this.maxSize = maxSize;
        this.kind = kind;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }
}
