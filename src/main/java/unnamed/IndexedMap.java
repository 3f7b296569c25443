package unnamed;

import java.util.AbstractMap;

/**
 * The collection copy's immutable map as ImmutableEntrySet and GroupedMap read it (Guava's
 * ImmutableMap): lookups by get, entryCount entries, and a read-only entry set.
 */
public abstract class IndexedMap extends AbstractMap {
    public int entryCount;

    @Override
    public abstract ImmutableSetBase entrySet();
}
