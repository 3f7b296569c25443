package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Delivers its source's values, error and completion on a worker of the given scheduler, in
 * order (as RxJava's observeOn; bufferSize is the queue size it was asked for).
 */
public final class ObserveOnSource extends ReactiveSource {
    public final ReactiveSource source;
    public final AbstractScheduler2 scheduler;
    public final int bufferSize;

    public ObserveOnSource(ReactiveSource source, AbstractScheduler2 scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(ReactiveObserver observer) {
        AbstractScheduler worker = scheduler.createWorker();
        source.subscribe(new ReactiveObserver() {
            @Override
            public void onNext(Object value) {
                worker.scheduleWithUnit(() -> observer.onNext(value), TimeUnit.NANOSECONDS);
            }

            @Override
            public void onError(Throwable error) {
                worker.scheduleWithUnit(() -> {
                    observer.onError(error);
                    worker.dispose();
                }, TimeUnit.NANOSECONDS);
            }

            @Override
            public void onComplete() {
                worker.scheduleWithUnit(() -> {
                    observer.onComplete();
                    worker.dispose();
                }, TimeUnit.NANOSECONDS);
            }
        });
    }
}
