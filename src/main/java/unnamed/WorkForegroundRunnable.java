/*
 * Runnable that completes its future with null straight away unless the work is expedited on an
 * older platform. In that case it creates a second holder, posts a task to the main-thread
 * executor, and registers a listener on that holder. The listener runs on the same executor, so
 * both steps happen on the main thread.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.ForegroundUpdater;

public final class WorkForegroundRunnable implements Runnable {

    public static final String TAG = Logger3.createTag("WorkForegroundRunnable");
    public final WorkerHolder future = new WorkerHolder();

    public final Context context;

    public final WorkSpec workSpec;

    public final ListenableWorker worker;

    public final ForegroundUpdater foregroundUpdater;

    public final TaskExecutor taskExecutor;

    public WorkForegroundRunnable(Context context, WorkSpec workSpec, ListenableWorker listenableWorker, ForegroundUpdater foregroundUpdater, TaskExecutor taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = listenableWorker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.workSpec.expedited || VersionChecks.isRecentPlatform()) {
            this.future.set(null);
            return;
        }
        WorkerHolder workerHolder = new WorkerHolder();
        TaskExecutor taskExecutor = this.taskExecutor;
        ((MainThreadExecutor2) taskExecutor.mainThreadExecutor).execute(new ReactorTask(this, workerHolder, (byte) 9));
        // The listener is added after the task is posted and runs once workerHolder completes; run
        // itself never sets future in this branch.
        workerHolder.addListener(new Task(this, workerHolder, (byte) 11, false), (MainThreadExecutor2) taskExecutor.mainThreadExecutor);
    }
}
