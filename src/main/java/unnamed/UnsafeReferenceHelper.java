/*
 * Atomic field access for a future implementation. It reads, writes and compare-and-swaps the
 * waiters, listeners and value fields of FutureValue and the thread and next fields of WaiterNode
 * through sun.misc.Unsafe, at offsets resolved once in the static initializer. putNext and
 * putThread are plain stores. The cas methods retry until they either succeed or see a different
 * value in the field, and the clear methods swap in a tombstone and return what was detached.
 * Every method depends on the static offsets and the Unsafe instance that the initializer found.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeReferenceHelper extends AbstractFutureState2 {
    public static final long waitersOffset;
    public static final long listenersOffset;
    public static final long valueOffset;
    public static final long threadOffset;
    public static final long nextOffset;
    public static final Unsafe unsafe;

    static {
        // The locals start at zero and null so that the finals can be assigned exactly once after
        // the labelled block, whichever path it takes.
        long waiters = 0L;
        long listeners = 0L;
        long value = 0L;
        long thread = 0L;
        long next = 0L;
        Unsafe resolved = null;
        init: {
            Unsafe instance;
            try {
                // getUnsafe throws SecurityException unless it is called from the boot class path;
                // that case is retried as a privileged action.
                instance = Unsafe.getUnsafe();
            } catch (SecurityException e) {
                try {
                    instance = (Unsafe) AccessController.doPrivileged(new UnsafeAction((byte) 0));
                } catch (PrivilegedActionException e1) {
                    // If fail returns instead of throwing, the break leaves every offset at zero
                    // and unsafe null.
                    ArrayErrorLogger.fail("Could not initialize intrinsics", e1.getCause());
                    break init;
                }
            }
            try {
                // Each offset is resolved from a declared field by name; a missing field raises
                // NoSuchFieldException, which is rethrown unchecked, so class initialization
                // fails.
                waiters = instance.objectFieldOffset(FutureValue.class.getDeclaredField(""));
                listeners = instance.objectFieldOffset(FutureValue.class.getDeclaredField(""));
                value = instance.objectFieldOffset(FutureValue.class.getDeclaredField(""));
                thread = instance.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
                next = instance.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
                resolved = instance;
            } catch (NoSuchFieldException e) {
                ErrorThrowers.throwUnchecked(e);
            } catch (RuntimeException e) {
                // A RuntimeException is rethrown unchanged, which surfaces as
                // ExceptionInInitializerError on first use of the class.
                throw e;
            }
        }
        waitersOffset = waiters;
        listenersOffset = listeners;
        valueOffset = value;
        threadOffset = thread;
        nextOffset = next;
        unsafe = resolved;
    }

    @Override
    public final void putNext(WaiterNode node, WaiterNode next) {
        // A plain, non-volatile store of the next link; unlike the cas methods, it has no
        // atomicity or ordering.
        unsafe.putObject(node, UnsafeReferenceHelper.nextOffset, next);
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread newValue) {
        unsafe.putObject(waiter, UnsafeReferenceHelper.threadOffset, newValue);
    }

    @Override
    public final boolean casListeners(FutureValue future, TaskNode expect, TaskNode update) {
        // The swap compares by reference. If it fails but a re-read still shows expect, the loop
        // retries; it returns false only when another writer has installed a different value.
        while (!unsafe.compareAndSwapObject(future, UnsafeReferenceHelper.listenersOffset, expect, update)) {
            if (unsafe.getObject(future, UnsafeReferenceHelper.listenersOffset) != expect) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean casValue(FutureValue future, Object comparand, Object newValue) {
        // Same retry rule as casListeners, applied to the value field.
        while (!unsafe.compareAndSwapObject(future, UnsafeReferenceHelper.valueOffset, comparand, newValue)) {
            if (unsafe.getObject(future, UnsafeReferenceHelper.valueOffset) != comparand) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean casWaiters(FutureValue future, WaiterNode expect, WaiterNode update) {
        // Same retry rule, applied to the waiter stack head.
        while (!unsafe.compareAndSwapObject(future, UnsafeReferenceHelper.waitersOffset, expect, update)) {
            if (unsafe.getObject(future, UnsafeReferenceHelper.waitersOffset) != expect) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final TaskNode clearListeners(FutureValue future) {
        // EMPTY serves as the tombstone. The loop ends when the field already holds it or when the
        // swap succeeds, so a second call returns EMPTY rather than the earlier list.
        TaskNode tombstone = TaskNode.EMPTY;
        TaskNode old;
        do {
            old = future.listeners;
        } while (tombstone != old && !this.casListeners(future, old, tombstone));
        return old;
    }

    @Override
    public final WaiterNode clearWaiters(FutureValue future) {
        // Same detach-and-return loop as clearListeners, with NO_WAITER as the tombstone.
        WaiterNode tombstone = WaiterNode.NO_WAITER;
        WaiterNode old;
        do {
            old = future.waiters;
        } while (tombstone != old && !this.casWaiters(future, old, tombstone));
        return old;
    }
}
