/*
 * Thread factory that wraps each task in a MainRunnable holding this factory, creates the thread
 * with the platform's default factory, and names it with the prefix plus a running number taken
 * from threadCount. The priority and thread policy are kept on the factory, which each wrapper
 * receives; newThread itself sets neither.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

// Tạo luồng có tên gồm tiền tố và số thứ tự
public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * getAndIncrement numbers threads from 0 upward. Because it is atomic, concurrent calls get
     * distinct numbers.
     */
    public final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final byte priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        // The priority is narrowed to a byte, so values outside -128 to 127 wrap around; thread
        // priorities from 1 to 10 fit.
        this.priority = (byte) priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        final MainRunnable mainRunnable = new MainRunnable(this, runnable, (byte) 12);
        final Thread newThread = defaultFactory.newThread(mainRunnable);
        Locale locale = Locale.ROOT;
        long threadNumber = threadCount.getAndIncrement();
        // With the prefix "Worker", the first thread is named "Worker Thread #0".
        newThread.setName(new StringBuilder(namePrefix).append(" Thread #").append(threadNumber).toString());
        return newThread;
    }
}
