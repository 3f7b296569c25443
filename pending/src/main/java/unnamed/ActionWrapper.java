package unnamed;

public final class ActionWrapper extends UpstreamOperator {
    public final TaskScheduler scheduler;
    public final int bufferSize;

    public ActionWrapper(EventSource source, TaskScheduler scheduler, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override // unnamed.UpstreamOperator
    public final void subscribeActual(EventObserver observer) {
        EventSource source = this.source;
        TaskScheduler scheduler = this.scheduler;
        // An ImmediateScheduler subscribes directly, without wrapping. Other schedulers deliver
        // through a new worker with a buffer of bufferSize.
        if (scheduler instanceof ImmediateScheduler) {
            source.subscribe(observer);
            return;
        }
        source.subscribe(new ScheduledObserver(observer, scheduler.createWorker(), this.bufferSize));
    }
}
