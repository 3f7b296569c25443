package unnamed;

import android.os.Process;

/**
 * Runs a pool task on a background-priority thread (kind 0: the deep file scan, kind 1: PDF page
 * rendering), so the work never competes with the UI thread.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable task;
    public final byte kind;

    public RunnableWrapper(Runnable task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
