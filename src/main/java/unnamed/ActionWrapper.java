/*
 * Moves an upstream reactive source's notifications onto a scheduler. When the chosen scheduler is
 * the immediate one, the observer is subscribed directly. Otherwise it is wrapped in a
 * ScheduledObserver that runs on a worker from that scheduler, with the given buffer size.
 */
package unnamed;

public final class ActionWrapper extends UpstreamOperator {
    public final AbstractScheduler2 scheduler;
    public final int bufferSize;

    public ActionWrapper(ReactiveSource source, AbstractScheduler2 scheduler, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override // unnamed.UpstreamOperator
    public final void subscribeActual(ReactiveObserver observer) {
        ReactiveSource source = this.source;
        AbstractScheduler2 scheduler = this.scheduler;
        // No thread hop is needed here, so no wrapper or worker is created.
        if (scheduler instanceof ImmediateScheduler) {
            source.subscribe(observer);
            return;
        }
        // A new worker is created for each subscription, so separate subscribers do not share one.
        source.subscribe(new ScheduledObserver(observer, scheduler.createWorker(), this.bufferSize));
    }
}
