package unnamed;

/**
 * Routes put through the superclass's insert that takes a Comparable key.
 */
public final class ComparableKeyMap extends dramerex.iy2 {
    @Override
    public final Object put(Object k, Object v) {
        // A key that is not Comparable throws ClassCastException here.
        return a((Comparable) k, v);
    }
}
