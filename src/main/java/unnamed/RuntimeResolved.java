package unnamed;

/** An expression runtime of the store (Evaluator2): the resolver its path evaluates with. */
public final class RuntimeResolved {
    public final BindingScope resolver;

    public RuntimeResolved(BindingScope resolver) {
        this.resolver = resolver;
    }
}
