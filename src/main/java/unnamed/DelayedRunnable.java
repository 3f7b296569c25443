/*
 * A DelayedTask whose run delegates to a wrapped Runnable. toString appends the task's text to the
 * base's.
 */
package unnamed;

public final class DelayedRunnable extends DelayedTask
{
    public final Runnable task;
    
    public DelayedRunnable(final Runnable task, final long n) {
        super(n);
        this.task = task;
    }
    
    @Override
    public final void run() {
        this.task.run();
    }
    
    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
