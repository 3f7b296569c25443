/*
 * Holds the WorkManagerImpl instance together with its work database and task executor. Each
 * getInstance call builds a new holder around the instance from WorkManagerImpl.getInstance.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** The WorkManager instance's database and task executor, as the copy's workers read them. */
public final class WorkManagerHolder {
    public final WorkManagerImpl workManager;
    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    private WorkManagerHolder(WorkManagerImpl workManager) {
        this.workManager = workManager;
        // The database and executor are read once here, so they stay fixed for the holder's
        // lifetime.
        this.workDatabase = workManager.getWorkDatabase();
        this.taskExecutor = workManager.getWorkTaskExecutor();
    }

    public static WorkManagerHolder getInstance(Context context) {
        return new WorkManagerHolder(WorkManagerImpl.getInstance(context));
    }
}
