package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Shared numbering of the mask worker threads ("mnn-mask-N") made by PoolThreadFactory. */
public final class MaskThreadPool {
    public static final AtomicInteger threadCounter = new AtomicInteger(1);

    private MaskThreadPool() {
    }
}
