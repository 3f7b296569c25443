package unnamed;

/**
 * What the RxJava copy's sources deliver to (as RxJava's Observer): each value, then either the
 * completion or the error that ended the source.
 */
public interface ReactiveObserver {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
