/*
 * Thread factory whose kind chooses the thread setup. Kinds 0 and 1 wrap each task in a
 * RunnableWrapper of the same kind under a fixed thread name. Any other kind creates an unwrapped
 * daemon thread at priority 4, one below Thread.NORM_PRIORITY.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PoolThreadFactory implements ThreadFactory {
    public final byte kind;

    public PoolThreadFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte b = this.kind;

        switch (b) {
            case 0:
                return new Thread(new RunnableWrapper(runnable, (byte) 0), "DoksyDeepScan");
            case 1:
                return new Thread(new RunnableWrapper(runnable, (byte) 1), "doksy-pdf-render");
            default:
                // The shared atomic counter gives each such thread a distinct number, 0, 1, 2 and
                // so on, in creation order.
                Thread thread = new Thread(runnable, MessageFormats.withPrefix(MaskThreadPool.threadCounter.getAndIncrement(), "mnn-mask-"));
                thread.setDaemon(true);
                thread.setPriority(4);
                return thread;
        }
    }
}
