package unnamed;

/** A source of values of the RxJava copy (as RxJava's Observable): delivers to each subscriber. */
public abstract class ReactiveSource {
    public final void subscribe(ReactiveObserver observer) {
        NullChecks.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(ReactiveObserver observer);
}
