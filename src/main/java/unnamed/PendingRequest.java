package unnamed;

import com.google.android.gms.cloudmessaging.zzt;

/** One request sent to the messaging service, answered once by its id: with a result or a failure. */
public final class PendingRequest {
    public final int id;
    public final TaskResult result = new TaskResult();

    public PendingRequest(int id) {
        this.id = id;
    }

    public void fail(zzt error) {
        if (!this.result.isComplete()) {
            this.result.setException(error);
        }
    }
}
