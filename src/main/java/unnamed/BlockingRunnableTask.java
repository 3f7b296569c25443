/*
 * Wraps a Runnable as a QueuedTask, passing the long value and the blocking flag to the
 * superclass; running the task runs the wrapped Runnable.
 */
package unnamed;

public final class BlockingRunnableTask extends QueuedTask
{
    public final Runnable task;
    
    public BlockingRunnableTask(final Runnable task, final long n, final boolean b) {
        super(n, b);
        this.task = task;
    }
    
    @Override
    public final void run() {
        this.task.run();
    }
    
    @Override
    public final String toString() {
        // The text is built from the wrapped task's simple class name, its hex address,
        // submittedAt, and Blocking or Non-blocking, closed with ']'.
        final StringBuilder append = new StringBuilder("Task[").append(this.task.getClass().getSimpleName());
        append.append('@');
        append.append(DebugStrings.hexAddress(this.task));
        append.append(", ");
        append.append(this.submittedAt);
        append.append(", ");
        return RecordParsingUtil.appendChar(append, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
