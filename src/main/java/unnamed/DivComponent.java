package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * A three-slot holder merged by the optimiser from several roles, chosen by kind:
 * 4 a curve point of three ten-limb field elements (first, second, third), 27 a memo shape of
 * three 32-bit values, and the object pool built by AppUtils2.createRequest (first the pool,
 * second the factory that makes a new object when the pool is empty, third the resetter). As the
 * telemetry uploader's scheduler it schedules nothing: events are not uploaded.
 */
public class DivComponent implements Pools.Pool {
    public static final byte KIND_POOL = -1;

    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public DivComponent(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.first = new long[10];
                this.second = new long[10];
                this.third = new long[10];
                return;
            case 27:
                this.first = new LongValue();
                this.second = new LongValue();
                this.third = new LongValue();
                return;
            default:
                return;
        }
    }

    public DivComponent(Object pool, Object factory, Object resetter) {
        this.kind = KIND_POOL;
        this.first = pool;
        this.second = factory;
        this.third = resetter;
    }

    // A new object from the factory when the pool is empty.
    @Override
    public Object acquire() {
        Object item = ((Pools.Pool) this.first).acquire();
        if (item == null) {
            item = ((ResourceHolder) this.second).createResource();
        }
        return item;
    }

    @Override
    public boolean release(Object item) {
        ((FactoryPools.Resetter) this.third).reset(item);
        return ((Pools.Pool) this.first).release(item);
    }

    // Telemetry upload is not run here, so no upload job is scheduled.
    public void schedule(Object context, int attempt, boolean force) {
    }
}
