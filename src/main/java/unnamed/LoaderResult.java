/*
 * Runs one content-resolver query off the main thread and keeps the latest cursor it produced.
 * startLoading shows any held cursor, then calls forceLoad when there is none or the content
 * changed; forceLoad cancels the current task and queues a new LoadTask; deliverResult swaps in
 * the new cursor and passes it to listener only while started. The started, reset and
 * contentChanged flags carry state between these calls, and reset returns the loader to its
 * initial state so a later startLoading begins afresh.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The bundled loader copy's cursor loader: queries the content resolver on a background thread
 * (LoadTask) and hands each cursor, on the main thread, to listener (set by the loader manager).
 * A cursor that is replaced, arrives after a reset or belongs to a cancelled task is closed.
 */
public class LoaderResult {
    /**
     * One thread shared by every instance, so queries from all loaders run one at a time in
     * submission order.
     */
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public final Context context;
    public final Uri uri;
    public final String[] projection;
    public final String selection;
    public final String[] selectionArgs;
    public String sortOrder;
    public ResultConsumer listener;
    public LoadTask task;
    public LoadTask cancellingTask;
    public boolean started;
    public boolean abandoned;
    /**
     * Starts true so a cursor delivered before the first startLoading is closed rather than kept.
     */
    public boolean reset = true;
    public boolean contentChanged;
    public boolean processingChange;
    public Cursor cursor;

    public LoaderResult(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        this.context = context.getApplicationContext();
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    public Cursor loadInBackground() {
        Cursor result = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
        if (result != null) {
            // Fills the window off the main thread.
            result.getCount();
        }
        return result;
    }

    public final void startLoading() {
        started = true;
        reset = false;
        abandoned = false;
        if (cursor != null) {
            deliverResult(cursor);
        }
        // Example: with a held cursor and contentChanged true, the stale cursor is shown first and
        // a reload follows.
        if (cursor == null || contentChanged) {
            forceLoad();
        }
    }

    public final void forceLoad() {
        cancelLoad();
        task = new LoadTask(this);
        executePendingTask();
    }

    /**
     * Returns true only when the current task accepted cancellation. While an earlier cancelled
     * task is still running, the pending task is dropped without a cancel call and false is
     * returned.
     */
    public final boolean cancelLoad() {
        if (task == null) {
            return false;
        }
        // Cancelling while stopped marks the content changed, so the next startLoading reloads
        // instead of relying on the held cursor.
        if (!started) {
            contentChanged = true;
        }
        if (cancellingTask != null) {
            task = null;
            return false;
        }
        boolean cancelled = task.cancel();
        if (cancelled) {
            cancellingTask = task;
        }
        task = null;
        return cancelled;
    }

    /** Starts the waiting task unless a cancelled one is still running. */
    public final void executePendingTask() {
        if (cancellingTask == null && task != null && task.status == 1) {
            EXECUTOR.execute(task);
        }
    }

    public void deliverResult(Cursor data) {
        if (reset) {
            if (data != null) {
                data.close();
            }
            return;
        }
        // The listener gets the new cursor before the old one is closed. Delivering the same
        // cursor again leaves it open, because the old one is closed only when it is a different,
        // still-open object.
        Cursor old = cursor;
        cursor = data;
        if (started && listener != null) {
            listener.accept(data);
        }
        if (old != null && old != data && !old.isClosed()) {
            old.close();
        }
    }

    public final void stopLoading() {
        started = false;
        cancelLoad();
    }

    public final void abandon() {
        abandoned = true;
    }

    /**
     * The task is cancelled first, then the cursor is closed and every flag cleared; with reset
     * true, any later delivery closes its cursor instead of keeping it.
     */
    public final void reset() {
        stopLoading();
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        cursor = null;
        reset = true;
        started = false;
        abandoned = false;
        contentChanged = false;
        processingChange = false;
    }
}
