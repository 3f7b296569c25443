/*
 * Runnable that carries out one of two jobs on an AppMeasurementDynamiteService, chosen by the
 * mode byte. Mode 0 prepares the measurement service and queues a MeasurementTaskRunnable that
 * reports to the callback. Any other mode hands the callback the controller's enabled flag.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementRunnable implements Runnable {
    public final ServiceCallback callback;
    public final AppMeasurementDynamiteService service;
    public final byte mode;

    public MeasurementRunnable(AppMeasurementDynamiteService service, ServiceCallback callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MeasurementService measurementService = this.service.b.getMeasurementService();
                ServiceCallback callback = this.callback;
                // The worker-thread and readiness checks run before buildConfig, so a config is
                // built only once both pass.
                measurementService.ensureWorkerThread();
                measurementService.ensureReady();
                ConnectionConfig config = measurementService.buildConfig(false);
                // The queued task gets the config, the callback, the selector byte 8 and false,
                // and is left to run on the service's own task queue.
                measurementService.runTask(new MeasurementTaskRunnable(measurementService, config, callback, (byte) 8, false));
                return;
            default:
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                EventBuilder eventBuilder = appMeasurementDynamiteService.b.eventBuilder;
                // The event builder must be initialized before the flag is delivered through it.
                AppController.checkInitialized(eventBuilder);
                ServiceCallback resultCallback = this.callback;
                AppController controller = appMeasurementDynamiteService.b;
                // A null enabled value is delivered as false.
                eventBuilder.deliverFlag(resultCallback, controller.enabled != null && controller.enabled.booleanValue());
                return;
        }
    }
}
