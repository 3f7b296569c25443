/*
 * A Guava AbstractFuture that wraps a Runnable. run executes the task; a RuntimeException or Error
 * is recorded as the future's failure and then rethrown. A task that returns normally does not set
 * a value in the future.
 */
package unnamed;

public final class g85 extends com.google.common.util.concurrent.AbstractFuture implements Runnable {
    public final Runnable i;

    public g85(Runnable task) {
        if (task != null) {
            this.i = task;
        } else {
            // A null task is rejected right away with a NullPointerException.
            throw null;
        }
    }

    @Override
    public final String pendingToString() {
        return "task=[" + this.i + "]";
    }

    @Override
    public final void run() {
        try {
            this.i.run();
        } catch (RuntimeException | Error e) {
            setException(e);
            throw e;
        }
    }
}
