package unnamed;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the constraints of the given work specs against the device state (the WorkManager
 * copy's WorkConstraintsTracker, answered by the library's own tracker). callback is the worker
 * that asked.
 */
public final class ConstraintController {
    public final WorkConstraintsTracker tracker;
    public final TaskExecutor taskExecutor;
    public final Object callback;
    private final List<WorkSpec> workSpecs = new ArrayList<>();

    public ConstraintController(Context context, TaskExecutor taskExecutor, Object callback) {
        this.tracker = new WorkConstraintsTracker(WorkManagerImpl.getInstance(context).getTrackers());
        this.taskExecutor = taskExecutor;
        this.callback = callback;
    }

    public void setWorkSpecs(List<WorkSpec> specs) {
        workSpecs.clear();
        workSpecs.addAll(specs);
    }

    /** Whether the spec with this id is known and all of its constraints hold. */
    public boolean areConstraintsMet(String workSpecId) {
        for (WorkSpec spec : workSpecs) {
            if (spec.id.equals(workSpecId)) {
                return tracker.areAllConstraintsMet(spec);
            }
        }
        return false;
    }
}
