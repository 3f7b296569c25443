package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A timeout watched by a background thread (the bundled okio copy's AsyncTimeout): enter() starts
 * the clock before an operation, exit() stops it after and tells whether the time ran out first;
 * when it does, timedOut() runs on the watchdog thread (a subclass closes the stream there).
 */
public class TimeoutGuard extends TimeoutControl {
    private static final ScheduledThreadPoolExecutor WATCHDOG = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "Okio Watchdog");
        thread.setDaemon(true);
        return thread;
    });

    private final AtomicBoolean expired = new AtomicBoolean();
    private ScheduledFuture<?> pending;

    public final void enter() {
        long timeout = this.timeoutNanos;
        boolean deadline = this.hasDeadline;
        // Without a timeout or deadline nothing is watched.
        if (timeout == 0 && !deadline) {
            return;
        }
        long untilDeadline = deadlineNanoTime - System.nanoTime();
        long wait = timeout != 0 && deadline ? Math.min(timeout, untilDeadline) : timeout != 0 ? timeout : untilDeadline;
        expired.set(false);
        pending = WATCHDOG.schedule(() -> {
            expired.set(true);
            timedOut();
        }, Math.max(0, wait), TimeUnit.NANOSECONDS);
    }

    /** Stops watching; true when the time ran out while the operation was in progress. */
    public final boolean exit() {
        ScheduledFuture<?> scheduled = pending;
        pending = null;
        if (scheduled != null) {
            scheduled.cancel(false);
        }
        return expired.getAndSet(false);
    }

    /** The exception reported for a timed-out operation, with the operation's own failure as cause. */
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException timeout = new InterruptedIOException("timeout");
        if (cause != null) {
            timeout.initCause(cause);
        }
        return timeout;
    }

    /** Runs on the watchdog thread when the time runs out. */
    public void timedOut() {
    }
}
