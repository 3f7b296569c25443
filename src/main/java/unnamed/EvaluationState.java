package unnamed;

import java.util.List;

/**
 * A node of a parsed expression of the UI kit. rawExpr is the source text the node came from;
 * state stays true while the node's value may be cached, and is cleared once a part of it
 * (an impure function call, a failed branch) makes the value depend on more than its inputs.
 */
public abstract class EvaluationState {
    public final String rawExpr;
    public boolean state = true;

    public EvaluationState(String rawExpr) {
        this.rawExpr = rawExpr;
    }

    /** Computes the node's value; Evaluator calls this. */
    public abstract Object evaluate(Evaluator evaluator);

    /** The variable names the expression reads. */
    public abstract List getItems();

    public final void updateState(boolean cacheable) {
        this.state = this.state && cacheable;
    }
}
