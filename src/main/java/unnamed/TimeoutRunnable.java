package unnamed;

import java.util.concurrent.Callable;

/**
 * A job handed to the camera engine copy's scheduler (kind 0): runs the wrapped runnable when
 * called, and as a Runnable when posted directly.
 */
public final class TimeoutRunnable implements Callable, Runnable {
    public final Runnable task;
    public final byte kind;

    public TimeoutRunnable(Runnable task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object call() {
        task.run();
        return null;
    }

    @Override
    public void run() {
        task.run();
    }
}
