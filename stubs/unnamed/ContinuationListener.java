// Stand-in for Play services tasks' continue-with-task listener (unnamed.ReactorTask kind 16): the
// continuation, and the result task that follows the task it returns.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ContinuationListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Continuation continuation;
    public final TaskResult resultTask;

    public ContinuationListener(Continuation continuation, TaskResult resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception error) {
        resultTask.setException(error);
    }

    @Override
    public void onCanceled() {
        // TaskResult has no cancelled state: the cancellation is passed on as the failure.
        resultTask.setException(new java.util.concurrent.CancellationException("Task was cancelled"));
    }
}
