/*
 * Routes iteration, size, membership, add and remove to one underlying collection, and
 * AbstractCollection builds isEmpty, toArray, addAll and the rest on these.
 */
package dramerex;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/** A collection view that hands every call on to the wrapped collection. */
public class p83 extends AbstractCollection {
    public final Collection delegate;

    public p83(Collection delegate) {
        this.delegate = delegate;
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    @Override
    public boolean add(Object o) {
        return delegate.add(o);
    }

    @Override
    public boolean remove(Object o) {
        return delegate.remove(o);
    }

    @Override
    public boolean equals(Object o) {
        // Identity is true at once; otherwise the delegate's own equals decides, so the view
        // compares like its delegate.
        return o == this || delegate.equals(o);
    }

    @Override
    public int hashCode() {
        // Matches the delegate's hash.
        return delegate.hashCode();
    }
}
