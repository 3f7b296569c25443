package unnamed;

/**
 * A call to the connected measurement service answered through a callback (kind 8). It runs
 * only once connected, which never happens here; the caller then gets an empty answer.
 */
public final class MeasurementTaskRunnable implements Runnable {
    public final MeasurementService service;
    public final ConnectionConfig config;
    public final ServiceCallback callback;
    public final byte kind;

    /** The boolean only selects this overload. */
    public MeasurementTaskRunnable(MeasurementService service, ConnectionConfig config, ServiceCallback callback, byte kind, boolean unused) {
        this.service = service;
        this.config = config;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.getHelper().sendBytes(callback, null);
    }
}
