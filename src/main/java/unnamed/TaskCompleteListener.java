package unnamed;

import com.google.android.gms.tasks.Task;

/** Runs after a task completes and gives the value the next step continues with. */
public interface TaskCompleteListener {
    Object onTaskCompleted(Task task);
}
