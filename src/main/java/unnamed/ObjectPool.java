/*
 * Fixed-capacity stack of reusable objects that implements the AndroidX Pool contract: release
 * pushes onto the array and acquire pops the most recently released object. size counts the
 * occupied slots, starting from index 0.
 */
package unnamed;

import androidx.core.util.Pools;

public class ObjectPool implements Pools.Pool {
    public final Object[] pool;
    public int size;

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            Logger2.illegalArgument("The max pool size must be > 0");
            // throw null raises NullPointerException, and it runs only if illegalArgument returns
            // normally.
            throw null;
        }
        this.pool = new Object[maxPoolSize];
    }

    @Override
    public boolean release(Object t) {
        t.getClass();
        // Linear duplicate scan, so release costs O(size); an object already in the pool is
        // reported and refused.
        for (int i = 0; i < this.size; i++) {
            if (this.pool[i] == t) {
                Logger2.illegalState("Already in the pool!");
                return false;
            }
        }
        int count = this.size;
        Object[] objects = this.pool;
        // A full pool refuses the object and returns false, leaving it with the caller.
        if (count >= objects.length) {
            return false;
        }
        objects[count] = t;
        this.size = count + 1;
        return true;
    }

    /**
     * Like release but with no null or duplicate check and no result; a full pool silently drops
     * the object.
     */
    public void releaseUnchecked(Object t) {
        int count = this.size;
        Object[] objects = this.pool;
        if (count < objects.length) {
            objects[count] = t;
            this.size = count + 1;
        }
    }

    @Override
    public Object acquire() {
        int count = this.size;
        if (count <= 0) {
            return null;
        }
        int last = count - 1;
        Object[] objects = this.pool;
        Object obj = objects[last];
        obj.getClass();
        // Clearing the slot stops the pool from keeping a reference to an object that is now in
        // use.
        objects[last] = null;
        this.size--;
        return obj;
    }

    public ObjectPool() {
        // The default capacity is 256 slots.
        this.pool = new Object[256];
    }
}
