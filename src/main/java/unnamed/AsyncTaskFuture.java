/*
 * Wraps a background computation in a FutureTask and routes its finished result by kind. Kind 0
 * hands an Outcome, holding either the value or the caught failure, to the OutcomeCallback in
 * target, then clears target. Kind 1 passes the result to its AsyncTaskHost's onPostExecute unless
 * the host's cancelled flag is set, and logs failures instead of passing them on.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {

  public final byte kind;
  /**
   * Kind 0 leaves this null at construction, so an OutcomeCallback must be assigned before the
   * task completes, or done() throws when it calls deliver.
   */
  public Object target;

  public AsyncTaskFuture(Callable callable) {
    super(callable);
    kind = 0;
  }

  public AsyncTaskFuture(AsyncTaskHost task, TimeoutRunnable worker) {
    super(worker);
    kind = 1;
    target = task;
  }

  @Override
  public final void done() {
    switch (kind) {
      case 0: {
        try {
          if (this.isCancelled()) {
            return;
          }

          try {
            ((OutcomeCallback) target).deliver((Outcome) this.get());
          } catch (InterruptedException | ExecutionException e) {
            ((OutcomeCallback) target).deliver(new Outcome(e));
          }
        } finally {
          this.target = null;
        }
        return;

      } default: {
        AsyncTaskHost task = (AsyncTaskHost) this.target;
        AtomicBoolean cancelled = task.cancelled;

        try {
          Object result = this.get();
          // The host's flag, not the future's own state, decides whether a computed result is
          // dropped.
          if (cancelled.get()) {
            return;
          }
          task.onPostExecute(result);

        } catch (InterruptedException e) {
          Log.w("AsyncTask", (Throwable) e);
        } catch (ExecutionException e) {
          ErrorHandler.logError("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
          // A cancelled future whose host flag is still clear still gets onPostExecute, called
          // with null.
          if (cancelled.get()) {
            return;
          }
          task.onPostExecute((Object) null);
        } catch (Throwable e) {
          ErrorHandler.logError("An error occurred while executing doInBackground()", e);
        }
        return;
      }
    }
  }
}
