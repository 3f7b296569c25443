package unnamed;

import android.content.Context;
import arr.pdfreader.documentreader.util.enums.ToastType;

/**
 * Runnables the release build merged. With a context, kind 4 loads the document scanner engine
 * (run on its own thread); kind 7 follows a legacy home-screen shortcut request with the
 * "shortcut created" toast, as the pinned-shortcut receiver shows it. With a time, it is a task
 * due at that time (the event loop's delayed task): the held task runs when the queue reaches it;
 * DelayedRunnable extends this form.
 */
public class DelayedTask implements Runnable {
    public final byte kind;
    public final Object payload;
    /** When the task is due (the queue's clock). */
    public final long nanoTime;

    public DelayedTask(Context context, byte kind) {
        this.kind = kind;
        this.payload = context;
        this.nanoTime = 0L;
    }

    public DelayedTask(long nanoTime, Object task) {
        this.kind = -1;
        this.payload = task;
        this.nanoTime = nanoTime;
    }

    public DelayedTask(long nanoTime) {
        this(nanoTime, null);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4:
                DocumentScanEngine.init((Context) this.payload);
                return;
            case 7:
                ViewUtils.runOnMainThread((Context) this.payload, new ShareErrorEvent((byte) 1, ToastType.SHORTCUT_CREATED, false));
                return;
            case -1:
                if (this.payload instanceof Runnable) {
                    ((Runnable) this.payload).run();
                }
                return;
            default:
                throw new IllegalStateException("Unknown delayed task kind " + this.kind);
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
