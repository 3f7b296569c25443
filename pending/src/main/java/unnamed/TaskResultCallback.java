/*
 * Bridges two callbacks: onResult turns a Status into completion of the TaskCompletionSource, and
 * onCompleted hands the executor's snapshot to its listener after clearing its guard flag.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public final class TaskResultCallback extends TaskCallback {
    public final TaskCompletionSource completer;

    public final TaskExecutor bundle;

    public TaskResultCallback(TaskCompletionSource taskCompleter, TaskExecutor taskExecutor) {
        this.completer = taskCompleter;
        this.bundle = taskExecutor;
    }

    @Override
    public final void onCompleted() {
        TaskExecutor taskExecutor = this.bundle;
        TaskListener onSuccessListener = (TaskListener) taskExecutor.listener;
        TaskFlag flag = (TaskFlag) taskExecutor.guard;
        TaskSnapshot task = (TaskSnapshot) taskExecutor.snapshot;
        // The flag is cleared before onSuccess runs, so the listener already sees it as false.
        flag.flag = false;
        onSuccessListener.onSuccess(task);
    }

    @Override
    public final void onResult(TaskResult status) {
        Status status2 = status.status;

        // Non-positive status codes mean success.
        if(status2.getStatusCode() <= 0) {
            // The task completes with a null result, and no value from the status is passed on.
            completer.setResult(null);
        } else {
            // A status carrying a resolution becomes a ResolvableApiException, and any other
            // positive code becomes a plain ApiException.
            ApiException apiKt = status2.getResolution() != null
                    ? new ResolvableApiException(status2)
                    : new ApiException(status2);
            completer.setException(apiKt);
        }

    }

}
