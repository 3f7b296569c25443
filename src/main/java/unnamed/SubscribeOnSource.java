package unnamed;

/**
 * Subscribes to its source on a worker of the given scheduler (as RxJava's subscribeOn), so the
 * source's work runs there.
 */
public final class SubscribeOnSource extends ReactiveSource {
    public final ReactiveSource source;
    public final AbstractScheduler2 scheduler;

    public SubscribeOnSource(ReactiveSource source, AbstractScheduler2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(ReactiveObserver observer) {
        scheduler.schedule(() -> source.subscribe(observer));
    }
}
