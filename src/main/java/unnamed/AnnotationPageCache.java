package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The editor's page-text cache (page index to PageTextLayout), in access order so the pages
 * used least recently go first once more than MAX_PAGES are held.
 */
public final class AnnotationPageCache extends LinkedHashMap {
    static final int MAX_PAGES = 16;
    public final byte kind;

    public AnnotationPageCache(int initialCapacity, float loadFactor, boolean accessOrder, byte kind) {
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > MAX_PAGES;
    }
}
