package unnamed;

/**
 * Kind 1: schedules one event of the transport copy (DefaultScheduler.schedule's task). An event
 * whose backend is not registered is refused through the callback; this build registers none and
 * keeps no events, so nothing is stored or uploaded.
 */
public final class EventTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportContext context;
    public final TransformCallback callback;
    public final TransportEvent event;
    public final byte kind;

    public EventTask(EventScheduler scheduler, TransportContext context, TransformCallback callback, TransportEvent event, byte kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown event task kind " + kind);
        }
        try {
            if (scheduler.backends.get(context.backend) == null) {
                callback.onSchedule(new IllegalArgumentException("Transport backend '" + context.backend + "' is not registered"));
                return;
            }
            scheduler.workScheduler.schedule(context, 1);
            callback.onSchedule(null);
        } catch (Exception e) {
            callback.onSchedule(e);
        }
    }
}
