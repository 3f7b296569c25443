/*
 * Base for suspending lambdas that keeps the lambda's arity for FunctionBase and prints itself the
 * way Kotlin prints lambdas.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class LambdaContinuation extends CoroutineImpl implements kotlin.jvm.internal.FunctionBase {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    public LambdaContinuation(int i, Continuation completion) {
        super(completion);
        this.arity = i;
    }

    @Override
    public String toString() {
        // Kotlin's lambda rendering is used only when there is no completion continuation;
        // otherwise the coroutine's own toString applies.
        if (getCompletion() == null) {
            String rendered = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
            return rendered;
        }
        return super.toString();
    }
}
