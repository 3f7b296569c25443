/*
 * Creates threads named from a prefix chosen by the flag plus a per-factory counter, so names run
 * 1, 2, 3 and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory2(final boolean daemon) {
        this.daemon = daemon;
        this.threadCounter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        // The flag picks only the name prefix; e.g. the second thread from a factory built with
        // true is named WM.task-2.
        final String s = this.daemon ? "WM.task-" : "androidx.work-";
        final StringBuilder append = new StringBuilder();
        append.append(s);
        // incrementAndGet starts numbering at 1 and keeps numbers unique when several threads call
        // newThread at once.
        append.append(this.threadCounter.incrementAndGet());
        return new Thread(runnable, append.toString());
    }
}
