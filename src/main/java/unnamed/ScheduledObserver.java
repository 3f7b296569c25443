package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Hands its values, error and completion to the downstream observer on a scheduler worker, in
 * order (RxJava's ObserveOnObserver); bufferSize is the queue size it was asked for. The worker
 * is disposed after the error or completion.
 */
public final class ScheduledObserver implements ReactiveObserver {
    public final ReactiveObserver downstream;
    public final AbstractScheduler worker;
    public final int bufferSize;

    public ScheduledObserver(ReactiveObserver downstream, AbstractScheduler worker, int bufferSize) {
        this.downstream = downstream;
        this.worker = worker;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onNext(Object value) {
        worker.scheduleWithUnit(() -> downstream.onNext(value), TimeUnit.NANOSECONDS);
    }

    @Override
    public void onError(Throwable error) {
        worker.scheduleWithUnit(() -> {
            downstream.onError(error);
            worker.dispose();
        }, TimeUnit.NANOSECONDS);
    }

    @Override
    public void onComplete() {
        worker.scheduleWithUnit(() -> {
            downstream.onComplete();
            worker.dispose();
        }, TimeUnit.NANOSECONDS);
    }
}
