/*
 * Store that adds keyed lookup and clearing to ReadableStore and Transform2.
 */
package unnamed;

public interface KeyedStore extends ReadableStore, Transform2 {
    Object get(Object key);

    void clear();
}
