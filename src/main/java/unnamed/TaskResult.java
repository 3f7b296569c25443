/*
 * Completion happens once: setResult or setException sets complete and stores its value, and any
 * later call of either kind throws IllegalStateException. Every method is synchronized on the
 * instance.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A pending result: completed once, with a value or an exception. A location-settings answer
 * also carries its Status.
 */
public final class TaskResult {
    public Status status;
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object result) {
        if (this.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.complete = true;
        this.result = result;
    }

    public synchronized void setException(Exception exception) {
        if (this.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.complete = true;
        this.exception = exception;
    }

    public synchronized boolean isComplete() {
        return this.complete;
    }

    /**
     * Returns null before completion, after a failure, or when null was the result; isComplete and
     * getException tell these cases apart.
     */
    public synchronized Object getResult() {
        return this.result;
    }

    public synchronized Exception getException() {
        return this.exception;
    }
}
