package unnamed;

/**
 * An expression node handed to the evaluator with a follow-up step; read only by
 * DispatchingLambda2 case 9 (evaluate state, then advance with its cacheable flag).
 */
public final class EvaluationRef {
    public final EvaluationState state;

    public EvaluationRef(EvaluationState state) {
        this.state = state;
    }

    /** Nothing in the tree says what follows an evaluation: this does nothing. */
    public void advance(boolean cacheable) {
    }
}
