package unnamed;

import android.os.RemoteException;

/**
 * One queued call of the bundled measurement client (LogEventCall and its kin): run() makes the
 * call on the session's remote service; a failure, an unbound service included, ends in
 * onTaskFailed, which does nothing unless the call answers a waiting listener.
 */
public abstract class RemoteTaskBase implements Runnable {
    public final RemoteSession session;
    /** Wall-clock time the call was queued, sent as the event time when no other is given. */
    public final long creationTime;
    /** Whether a failure is reported to the session's error log (none is kept here). */
    public final boolean reportFailure;

    public RemoteTaskBase(RemoteSession session, boolean reportFailure) {
        this.session = session;
        this.reportFailure = reportFailure;
        this.creationTime = System.currentTimeMillis();
    }

    public abstract void executeTask() throws RemoteException;

    public void onTaskFailed() {
    }

    @Override
    public void run() {
        try {
            executeTask();
        } catch (Exception e) {
            onTaskFailed();
        }
    }
}
