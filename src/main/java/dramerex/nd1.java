/*
 * Passes get, put, remove and containsKey straight to one map, so writes through this view land in
 * that map.
 */
package dramerex;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A map view that hands every call on to the wrapped map. */
public class nd1 extends AbstractMap {
    public final Map delegate;

    public nd1(Map delegate) {
        this.delegate = delegate;
    }

    @Override
    public Set entrySet() {
        // AbstractMap builds size, containsValue, equals and hashCode on this set, so they reflect
        // the delegate too.
        return delegate.entrySet();
    }

    @Override
    public Object get(Object key) {
        return delegate.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return delegate.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return delegate.remove(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }
}
