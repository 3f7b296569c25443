package unnamed;

/**
 * The UI kit's state-element binder as ResolverLambda kind 0 reads it: it reports a state element
 * without an id to the error collectors of the shown data.
 */
public final class DivRootView {
    public final ErrorCollectors errorCollectors;

    public DivRootView(ErrorCollectors errorCollectors) {
        this.errorCollectors = errorCollectors;
    }
}
