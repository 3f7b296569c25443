/*
 * In mode 0, finishes a background cursor load on the handler's looper by reading a
 * LoadTask.Result from the message and, for what 1, either closing the cursor or handing it to the
 * owning LoaderResult. Cancelled, stale or abandoned loads have their cursor closed. If the task
 * was the owner's cancelling task, the owner's pending task is started. Each such path counts down
 * the task's done latch in a finally block, so waiters are released even if delivery throws, and
 * then sets the task status to 3. Other modes fall back to the plain Handler behaviour.
 */
package unnamed;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

public class CursorLoadHandler extends Handler {
    /**
     * Selects the behaviour of handleMessage; only 0 has custom handling.
     */
    public final byte mode;

    public CursorLoadHandler(Looper looper, byte mode) {
        super(looper);
        this.mode = mode;
        Looper.getMainLooper();
    }

    public CursorLoadHandler(Looper looper, Handler.Callback callback, byte mode) {
        super(looper, callback);
        this.mode = mode;
    }

    public CursorLoadHandler(Looper looper, byte mode, boolean unused) {
        super(looper);
        this.mode = mode;
    }

    @Override
    public void handleMessage(Message message) {
        switch (mode) {
            default:
                super.handleMessage(message);
                break;
            case 0: {
                LoadTask.Result result = (LoadTask.Result) message.obj;
                int what = message.what;
                // Only what 1 delivers a result; what 2 reads the task and stops without touching
                // status or latch, and any other code is ignored.
                if (what != 1) {
                    if (what != 2) {
                        break;
                    }
                    LoadTask loader = result.task;
                    break;
                }
                LoadTask loader = result.task;
                // The first element of the result's data array is taken as the loaded cursor.
                Object data = result.data[0];
                // A cancelled task never delivers, so its cursor is closed here instead of being
                // handed on.
                if (loader.cancelled.get()) {
                    final CountDownLatch latch = loader.done;
                    try {
                        LoaderResult loaderResult = loader.owner;
                        // getClass makes a missing owner fail with NullPointerException before the
                        // cursor is touched.
                        loaderResult.getClass();
                        Cursor cursor = (Cursor) data;
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.close();
                        }
                        // Only when this task is the one being cancelled is that slot cleared and
                        // the queued task started; a result from any other task leaves the owner's
                        // pending work alone.
                        if (loaderResult.cancellingTask == loader) {
                            SystemClock.uptimeMillis();
                            loaderResult.cancellingTask = null;
                            loaderResult.executePendingTask();
                        }
                    } finally {
                        latch.countDown();
                    }
                } else {
                    try {
                        LoaderResult loaderResult = loader.owner;
                        // A task that is no longer the owner's current one is stale: its cursor is
                        // discarded, not delivered.
                        if (loaderResult.task != loader) {
                            Cursor cursor = (Cursor) data;
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }
                            if (loaderResult.cancellingTask == loader) {
                                SystemClock.uptimeMillis();
                                loaderResult.cancellingTask = null;
                                loaderResult.executePendingTask();
                            }
                        } else if (loaderResult.abandoned) {
                            Cursor cursor = (Cursor) data;
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }
                        } else {
                            // Current task for a live owner: the change flag and task slot are
                            // cleared before the cursor is handed over by deliverResult.
                            loaderResult.processingChange = false;
                            SystemClock.uptimeMillis();
                            loaderResult.task = null;
                            loaderResult.deliverResult((Cursor) data);
                        }
                    } finally {
                        loader.done.countDown();
                    }
                }
                // Status is written after the latch is released, so a thread woken by the latch
                // may briefly still see the old status.
                loader.status = 3;
                break;
            }
        }
    }
}
