package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs a callable for the Play services tasks copy (kind 26, Tasks.call): its value completes the
 * task, an exception it throws fails it.
 */
public final class TaskRunnable implements Runnable {
   public final Object target;
   public final Object extra;
   public final byte kind;
   public final boolean flag;

   public TaskRunnable(Object target, Object extra, byte kind, boolean flag) {
      this.target = target;
      this.extra = extra;
      this.kind = kind;
      this.flag = flag;
   }

   @Override
   public void run() {
      gj9 task = (gj9)this.target;
      try {
         task.n(((Callable)this.extra).call());
      } catch (Exception exception) {
         task.setException(exception);
      } catch (Throwable throwable) {
         task.setException(new RuntimeException(throwable));
      }
   }
}
