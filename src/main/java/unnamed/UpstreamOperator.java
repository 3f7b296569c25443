package unnamed;

/** A source of the RxJava copy that works on the values of another (AbstractObservableWithUpstream role). */
public abstract class UpstreamOperator extends ReactiveSource {
    public final ReactiveSource source;

    protected UpstreamOperator(ReactiveSource source) {
        this.source = source;
    }
}
