package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends CoroutineImpl implements kotlin.jvm.internal.FunctionBase {
    public final byte arity;

    public SuspendLambdaBase(int arity, Continuation continuation) {
        super(continuation);
        // Narrowed to byte, so arities above 127 wrap.
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    /** Makes a fresh copy bound to completion; each compiled lambda of arity 1 overrides it. */
    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** Makes a fresh copy bound to value and completion; lambdas of arity 2 override it. */
    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final String toString() {
        // Without a completion, the lambda's own rendering is used. Otherwise the continuation's
        // string is used.
        if (getCompletion() == null) {
            ReflectionHelper.factory.getClass();
            String obj = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
            return obj;
        }
        String obj2 = super.toString();
        return obj2;
    }
}
