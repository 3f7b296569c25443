/*
 * Pairs an int id with a weak reference, so the referent can be garbage-collected while the id
 * stays readable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakIdRef {
    public final int id;
    public final WeakReference ref;

    public WeakIdRef(WeakReference ref, int id) {
        this.ref = ref;
        this.id = id;
    }
}
