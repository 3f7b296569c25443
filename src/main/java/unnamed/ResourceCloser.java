/*
 * Closes every Closeable held in a deque. The first close failure is kept, and each later failure
 * is handed to a CloseSuppressor together with the closeable and that first failure.
 */
package unnamed;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayDeque;

public final class ResourceCloser implements Closeable {
   public static final CloseSuppressor SUPPRESSOR;
   public Throwable thrown;
   public final ArrayDeque stack = new ArrayDeque<>(4);
   public final CloseSuppressor suppressor;

   static {
      // Prefer Throwable.addSuppressed when the runtime offers it
      CloseSuppressor found = null;
      lookup: {
         Method method;
         try {
            method = Throwable.class.getMethod("addSuppressed", Throwable.class);
         } catch (Throwable ignored) {
            break lookup;
         }

         found = new Evaluator(method, (byte) 11);
      }

      SUPPRESSOR = found == null ? NoOpSuppressor.INSTANCE : found;
   }

   public ResourceCloser(final CloseSuppressor suppressor) {
      suppressor.getClass();
      this.suppressor = suppressor;
   }

   @Override
   public final void close() {
      // Starting from any throwable already recorded means that, when one exists, every close
      // failure goes to the suppressor instead of becoming the primary failure.
      Throwable throwable = this.thrown;

      while(!this.stack.isEmpty()) {
         Closeable closeable = (Closeable)this.stack.removeFirst();

         try {
            closeable.close();
         } catch (Throwable e) {
            if (throwable == null) {
               throwable = e;
               continue;
            }

            this.suppressor.suppress(closeable, throwable, e);
         }
      }

      // A failure is rethrown only when nothing was recorded beforehand and some close failed.
      // propagateIfPossible rethrows a RuntimeException or Error, and any other throwable then
      // goes to Failures.rethrow.
      if (this.thrown == null && throwable != null) {
         com.google.common.base.Throwables.propagateIfPossible(throwable);
         Failures.rethrow(throwable);
      }
   }
}
