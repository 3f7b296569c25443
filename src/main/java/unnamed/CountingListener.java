package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

/**
 * The Play services tasks copy's "when all" counter: every one of count tasks reports once; when
 * the last has reported, result fails if any failed, else is canceled if any was canceled, else
 * succeeds with null.
 */
public final class CountingListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
   private final Object lock = new Object();
   private final int count;
   private final gj9 result;
   private int successes;
   private int failures;
   private int cancellations;
   private Exception lastFailure;

   public CountingListener(int count, gj9 result) {
      this.count = count;
      this.result = result;
   }

   @Override
   public void onSuccess(Object ignored) {
      synchronized (lock) {
         ++successes;
         settleIfDone();
      }
   }

   @Override
   public void onFailure(Exception exception) {
      synchronized (lock) {
         ++failures;
         lastFailure = exception;
         settleIfDone();
      }
   }

   @Override
   public void onCanceled() {
      synchronized (lock) {
         ++cancellations;
         settleIfDone();
      }
   }

   private void settleIfDone() {
      if (successes + failures + cancellations != count) {
         return;
      }
      if (lastFailure != null) {
         result.setException(new ExecutionException(failures + " out of " + count + " underlying tasks failed", lastFailure));
      } else if (cancellations > 0) {
         result.q();
      } else {
         result.n(null);
      }
   }
}
