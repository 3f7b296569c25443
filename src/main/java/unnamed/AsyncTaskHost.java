package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A background task whose result AsyncTaskFuture hands over when its work finishes (the AsyncTask
 * copy): cancelled tells whether the task was cancelled, so a late result is dropped.
 */
public abstract class AsyncTaskHost {
    public final AtomicBoolean cancelled = new AtomicBoolean();

    /** Gets the result of the background work (null when it was cancelled). */
    public abstract void onPostExecute(Object result);
}
