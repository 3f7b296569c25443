package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A call to the connected measurement service (kind 1: consent/trigger data for a callback,
 * kind 2: the same into an AtomicReference). It only runs once connected, which never happens
 * here; a waiter on result is still woken.
 */
public final class BundleTask implements Runnable {
    public final MeasurementService service;
    public final Object target;
    public final String appId;
    public final String origin;
    public final ConnectionConfig config;
    public final byte kind;

    public BundleTask(MeasurementService service, AtomicReference result, String appId, String origin, ConnectionConfig config, byte kind) {
        this.service = service;
        this.target = result;
        this.appId = appId;
        this.origin = origin;
        this.config = config;
        this.kind = kind;
    }

    public BundleTask(MeasurementService service, String appId, String origin, ConnectionConfig config, ServiceCallback callback, byte kind) {
        this.service = service;
        this.target = callback;
        this.appId = appId;
        this.origin = origin;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            AtomicReference result = (AtomicReference) target;
            synchronized (result) {
                result.notify();
            }
        } else {
            service.getHelper().sendBytes((ServiceCallback) target, null);
        }
    }
}
