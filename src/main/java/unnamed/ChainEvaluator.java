package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The variable triggers of one expression runtime: their definitions, with what they need to run
 * (variables, resolver, evaluator, error reporter and the action handler). A trigger's condition is
 * expression text, and this build has no parser for it, so the definitions are only kept.
 */
public final class ChainEvaluator {
    public final ExpressionBuilder variables;
    public final ScopedRuntime resolver;
    public final Evaluator evaluator;
    public final ErrorReporter errorReporter;
    public final ActionHandler actionHandler;
    public List definitions = Collections.emptyList();

    public ChainEvaluator(ExpressionBuilder variables, ScopedRuntime resolver, Evaluator evaluator,
            ErrorReporter errorReporter, ActionHandler actionHandler) {
        this.variables = variables;
        this.resolver = resolver;
        this.evaluator = evaluator;
        this.errorReporter = errorReporter;
        this.actionHandler = actionHandler;
    }

    public void setDefinitions(List definitions) {
        this.definitions = definitions;
    }
}
