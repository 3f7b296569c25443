/*
 * Forwards a state change to every listener in the registry's set, and must be called on the main
 * thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerSetDispatcher implements Listener {
    public final AdLoaderHolder registry;

    public ListenerSetDispatcher(AdLoaderHolder adLoaderHolder) {
        this.registry = adLoaderHolder;
    }

    @Override // unnamed.Listener
    public final void onStateChanged(boolean z) {
        Utf8Utils2.assertMainThread();
        ArrayList extra;
        // The set is copied under the registry's lock so that the loop walks a snapshot, and the
        // callbacks run outside the lock.
        synchronized (this.registry) {
            extra = new ArrayList<>((HashSet) this.registry.listeners);
        }
        int size = extra.size();
        for (int i = 0; i < size; ) {
            Object obj = extra.get(i);
            i++;
            ((Listener) obj).onStateChanged(z);
        }
    }
}
