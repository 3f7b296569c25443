package dramerex;

import java.util.AbstractMap;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map kept in key order (the message format's sorted field map). Entries go in through
 * a(key, value); subclasses route put there.
 */
public abstract class iy2 extends AbstractMap {
    private final TreeMap entries = new TreeMap();

    public Object a(Comparable key, Object value) {
        return entries.put(key, value);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Object remove(Object key) {
        return entries.remove(key);
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }
}
