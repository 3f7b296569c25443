/*
 * Implements the compare-and-set and get-and-set primitives of LazyFactory2 by locking on the
 * future object itself, so each swap of listeners, value or waiters is atomic against any other
 * call here that locks the same future. The cas methods replace a field only when it still holds
 * the expected object, compared by reference. The gas methods swap in a tombstone node and return
 * what was there before. The put methods write waiter fields with no lock at all.
 */
package unnamed;

public final class AtomicHelper extends LazyFactory2 {
    @Override
    public final boolean casListeners(FutureState future, TaskNode expected, TaskNode update) {
        synchronized (future) {
            // Reference comparison: the swap fails if another thread replaced the list after the
            // caller read expected.
            if (future.listeners != expected) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureBase future, Object expected, Object update) {
        synchronized (future) {
            if (future.value != expected) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(FutureBase future, WaiterNode expected, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expected) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final TaskNode gasListeners(FutureState future) {
        TaskNode listeners;
        // Once the tombstone is stored it is left in place, so every later call returns the
        // tombstone itself rather than a real list.
        TaskNode tombstone = TaskNode.EMPTY;
        synchronized (future) {
            listeners = future.listeners;
            if (listeners != tombstone) {
                future.listeners = tombstone;
            }
        }
        return listeners;
    }

    @Override
    public final WaiterNode gasWaiters(FutureState future) {
        WaiterNode waiters;
        // Same tombstone pattern as gasListeners, using NO_WAITER for the waiter stack.
        WaiterNode tombstone = WaiterNode.NO_WAITER;
        synchronized (future) {
            waiters = future.waiters;
            if (waiters != tombstone) {
                future.waiters = tombstone;
            }
        }
        return waiters;
    }

    @Override
    public final void putNext(WaiterNode waiter, WaiterNode next) {
        // Plain field write with no lock; any ordering against other threads has to come from the
        // caller.
        waiter.next = next;
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
