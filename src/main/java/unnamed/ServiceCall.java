package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A query to the connected measurement service whose answer goes into result (kind 8). It runs
 * only once connected, which never happens here; a waiter on result is still woken.
 */
public final class ServiceCall implements Runnable {
    public final MeasurementService service;
    public final AtomicReference result;
    public final ConnectionConfig config;
    public final Bundle params;
    public final byte kind;

    /** The boolean only selects this overload. */
    public ServiceCall(MeasurementService service, AtomicReference result, ConnectionConfig config, Bundle params, byte kind, boolean unused) {
        this.service = service;
        this.result = result;
        this.config = config;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (result) {
            result.notify();
        }
    }
}
