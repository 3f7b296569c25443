package unnamed;

import java.util.concurrent.Callable;

/**
 * A source of the one value a callable returns, computed when subscribed (as RxJava's
 * Observable.fromCallable); a failure of the callable is delivered as the error.
 */
public final class CallableSource extends ReactiveSource {
    public final Callable callable;

    public CallableSource(Callable callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(ReactiveObserver observer) {
        Object value;
        try {
            value = callable.call();
        } catch (Throwable error) {
            observer.onError(error);
            return;
        }
        if (value == null) {
            observer.onError(new NullPointerException("Callable returned null"));
            return;
        }
        observer.onNext(value);
        observer.onComplete();
    }
}
