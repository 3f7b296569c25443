package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs submitted tasks one after another on a delegate executor (as CameraX's SequentialExecutor);
 * the drain loop is DispatchRunnable3 kind 27.
 */
public final class SequentialExecutor implements Executor {
    public final ArrayDeque queue = new ArrayDeque();
    public final Executor delegate;
    public final Runnable drainTask = new DispatchRunnable3(this, (byte) 27);
    /** Whether a drain is running; read and written under the queue lock. */
    public boolean running;

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
        }
        delegate.execute(drainTask);
    }
}
