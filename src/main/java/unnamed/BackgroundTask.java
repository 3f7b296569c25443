/*
 * A Runnable whose behaviour is picked by the kind byte given at construction. Kinds 0, 2 and 3 do
 * nothing. Kind 1 loads EmojiCompat inside a trace section. Kind 4 prunes the shared executor
 * registry. Kind 5 and any other value increment BooleanFlag.counter. toString gives
 * "EmptyRunnable" only for kind 2.
 */
package unnamed;

import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class BackgroundTask implements Runnable {
   public final byte kind;
   /**
    * Shared instance of kind 0, so its run returns at once.
    */
   public static final BackgroundTask EMPTY_TASK = new BackgroundTask((byte)0);

   public BackgroundTask(byte kind) {
      this.kind = kind;
   }

   private final void doNothing() {
   }

   private final void noOp() {
   }

   private final void idle() {
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      int index = 0;
      switch (kind) {
         case 0:
            return;
         case 1:
            try {
               int traceTag = TraceConfig.TRACE_TAG;
               Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
               if (EmojiCompat.isConfigured()) {
                  EmojiCompat.get().load();
               }
            } catch (Throwable e) {
               // A failed load still closes the trace section opened above before the error is
               // rethrown, so begin and end stay paired on both paths.
               int traceTag = TraceConfig.TRACE_TAG;
               Trace.endSection();
               throw e;
            }
            Trace.endSection();
            return;
         case 2:
         case 3:
            return;
         case 4:
            // The keys are copied into a list first, so removing executors from the registry
            // inside the loop does not disturb the iteration.
            ArrayList list = new ArrayList<>(((AbstractMap)ExecutorRegistry.executors).keySet());
            int size = list.size();
            while (index < size) {
               Object item = list.get(index);
               index++;
               ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor)item;
               // Executors that are shut down are dropped from the registry. Live ones call purge,
               // which removes their cancelled queued tasks.
               if (executor.isShutdown()) {
                  ExecutorRegistry.executors.remove(executor);
               } else {
                  executor.purge();
               }
            }

            return;
         case 5:
            BooleanFlag.counter.incrementAndGet();
            return;
         default:
            BooleanFlag.counter.incrementAndGet();
      }
   }

   @Override
   public String toString() {
      byte kind = this.kind;
      switch (kind) {
         case 2:
            return "EmptyRunnable";
         default:
            return super.toString();
      }
   }
}
