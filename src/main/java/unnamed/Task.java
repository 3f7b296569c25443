package unnamed;

import androidx.work.ForegroundInfo;

/**
 * A merged runnable of the WorkManager copy; kind 11 (the only kind named in the tree) runs when
 * WorkForegroundRunnable's foreground-info future (payload) completes: unless the runnable's own
 * future was cancelled, it hands the info to the foreground updater and follows that result, or
 * fails the future when the worker gave no info or the lookup threw.
 */
public final class Task implements Runnable {
    public final Object owner;
    public final Object payload;
    public final byte kind;

    public Task(Object owner, Object payload, byte kind, boolean unused) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        WorkForegroundRunnable runnable = (WorkForegroundRunnable) this.owner;
        WorkerHolder foregroundFuture = (WorkerHolder) this.payload;
        if (runnable.future.isCancelled()) {
            return;
        }
        try {
            ForegroundInfo info = (ForegroundInfo) foregroundFuture.get();
            if (info == null) {
                throw new IllegalStateException("Worker was marked important (" + runnable.workSpec.workerClassName
                        + ") but did not provide ForegroundInfo");
            }
            Logger3.get().debug(WorkForegroundRunnable.TAG, "Updating notification for " + runnable.workSpec.workerClassName);
            runnable.future.setFuture(runnable.foregroundUpdater.setForegroundAsync(runnable.context, runnable.worker.getId(), info));
        } catch (Throwable error) {
            runnable.future.setException(error);
        }
    }
}
