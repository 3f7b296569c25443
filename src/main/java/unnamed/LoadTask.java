package unnamed;

import android.database.Cursor;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One background query of a LoaderResult. The cursor (or null when cancelled or failed) is always
 * posted to the main-thread CursorLoadHandler as message 1, which closes, drops or delivers it.
 * status: 1 pending, 2 running, 3 finished (set by the handler).
 */
public final class LoadTask implements Runnable {
    private static CursorLoadHandler handler;

    public final LoaderResult owner;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final CountDownLatch done = new CountDownLatch(1);
    public volatile int status = 1;

    /** What the handler receives: the task and its result in data[0]. */
    public static final class Result {
        public final LoadTask task;
        public final Object[] data;

        public Result(LoadTask task, Object[] data) {
            this.task = task;
            this.data = data;
        }
    }

    public LoadTask(LoaderResult owner) {
        this.owner = owner;
    }

    private static synchronized CursorLoadHandler handler() {
        if (handler == null) {
            handler = new CursorLoadHandler(Looper.getMainLooper(), (byte) 0, false);
        }
        return handler;
    }

    /** Marks the task cancelled; true when it had not finished yet. */
    public final boolean cancel() {
        cancelled.set(true);
        return status != 3;
    }

    @Override
    public final void run() {
        status = 2;
        Cursor cursor = null;
        if (!cancelled.get()) {
            try {
                cursor = owner.loadInBackground();
            } catch (RuntimeException e) {
                // A failed query reaches the loader as a cancelled task.
                cancelled.set(true);
            }
        }
        Message.obtain(handler(), 1, new Result(this, new Object[]{cursor})).sendToTarget();
    }
}
