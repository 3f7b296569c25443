package unnamed;

import java.io.InterruptedIOException;

/**
 * A time limit on I/O (the bundled okio copy's Timeout): a per-operation timeout and/or an
 * absolute deadline, both in nanoseconds.
 */
public class TimeoutControl {
    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    /** Throws when the thread was interrupted or the deadline has passed. */
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
