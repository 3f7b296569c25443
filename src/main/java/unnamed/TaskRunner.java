package unnamed;

/**
 * A task that can be interrupted while it runs (Guava's InterruptibleTask): run records the
 * running thread, which interrupt then interrupts.
 */
public abstract class TaskRunner implements Runnable {
    public volatile Thread runner;

    public abstract void runInterruptibly();

    @Override
    public final void run() {
        runner = Thread.currentThread();
        try {
            runInterruptibly();
        } finally {
            runner = null;
        }
    }

    public void interrupt() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
