package unnamed;

/**
 * A result holding a state with its content; read only by ResolverLambda's default kind
 * (nothing constructs it), which applies state.content to a template.
 */
public final class PivotResult {
    public final State state;

    public PivotResult(State state) {
        this.state = state;
    }

    public static final class State {
        public final Object content;

        public State(Object content) {
            this.content = content;
        }
    }
}
