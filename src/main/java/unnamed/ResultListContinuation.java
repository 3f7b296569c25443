package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

/** Tasks.whenAllComplete's last step: once all tasks have settled, a task holding their list. */
public final class ResultListContinuation implements Continuation {
   public final List tasks;

   public ResultListContinuation(List tasks) {
      this.tasks = tasks;
   }

   @Override
   public Object then(Task settled) {
      return AppHelpers.user((Object)this.tasks);
   }
}
