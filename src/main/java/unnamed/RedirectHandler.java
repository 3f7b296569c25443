package unnamed;

import java.util.concurrent.Executor;

/**
 * Hands a Java URL request copy's events to its owner's callback on the owner's executor
 * (Cronet's AsyncUrlRequestCallback). request and connectionManager are the same request.
 */
public final class RedirectHandler {
    public final ConnectionManager request;
    public final ConnectionManager connectionManager;
    public final RequestCallback callback;
    public final Executor executor;
    public boolean finished;

    public RedirectHandler(ConnectionManager request, RequestCallback callback, Executor executor) {
        this.request = request;
        this.connectionManager = request;
        this.callback = callback;
        this.executor = executor;
    }

    /** Runs step (see ConnectionTask) on the owner's executor; a step that throws fails the request. */
    public void execute(Object step, String name) {
        executor.execute(new ConnectionTask(request, step, (byte) 2));
    }

    /** The finished request's metrics for the traffic logger (DispatchRunnable3 case 26). */
    public TrafficInfo buildTrafficInfo() {
        return new TrafficInfo(connectionManager.responseInfo);
    }

    /** The request has ended (succeeded, failed or was cancelled). */
    public void finish() {
        finished = true;
    }
}
