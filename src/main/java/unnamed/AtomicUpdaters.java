/*
 * Supplies lock-free field operations on waiter nodes and futures through five reflective field
 * updaters handed in by the caller. The two setters use lazySet, an ordered store that may become
 * visible to other threads later than a volatile write. The three compare-and-set methods retry
 * until they either succeed or see a different value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends AppUtils4 {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    /**
     * Arguments map to fields in this order: thread, next, head, listeners, value. That differs
     * from the field declaration order, so passing the updaters in declared order would point each
     * method at the wrong field.
     */
    public AtomicUpdaters(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.headUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override // unnamed.AppUtils2
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override // unnamed.AppUtils2
    public final void setThread(WaiterNode waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override // unnamed.AppUtils2
    public final boolean casOwnerNode(FutureBase future, TaskNode expect, TaskNode update) {
        // The loop retries only while the field still holds expect. So false means another thread
        // installed a different value, and true means this call stored update. The two methods
        // below follow the same pattern.
        while (!this.listenersUpdater.compareAndSet(future, expect, update)) {
            if (this.listenersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.AppUtils2
    public final boolean casTailNode(FutureBase future, WaiterNode expect, WaiterNode update) {
        while (!this.headUpdater.compareAndSet(future, expect, update)) {
            if (this.headUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.AppUtils2
    public final boolean casStateValue(FutureBase future, Object expect, Object update) {
        while (!this.valueUpdater.compareAndSet(future, expect, update)) {
            if (this.valueUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }
}
