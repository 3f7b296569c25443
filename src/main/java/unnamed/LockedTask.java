package unnamed;

import java.util.concurrent.Semaphore;

/** A permit held while one queued job runs; release hands it to the next job. */
public final class LockedTask {
    public final Semaphore permits = new Semaphore(1);

    public void acquire() throws InterruptedException {
        this.permits.acquire();
    }

    public void release() {
        this.permits.release();
    }
}
