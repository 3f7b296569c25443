package unnamed;

/**
 * An observer made of two callbacks (as RxJava's LambdaObserver from subscribe(onNext, onError)):
 * each value goes to onNext, the error to onError; completion needs nothing.
 */
public final class ConsumerObserver implements ReactiveObserver {
    public final ResultConsumer onNext;
    public final ResultConsumer onError;

    public ConsumerObserver(ResultConsumer onNext, ResultConsumer onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onNext(Object value) {
        onNext.accept(value);
    }

    @Override
    public void onError(Throwable error) {
        onError.accept(error);
    }

    @Override
    public void onComplete() {
    }
}
