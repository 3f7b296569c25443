package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineLambda extends SuspendLambdaBase implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    /**
     * n goes to SuspendLambdaBase unchanged. kind 0 takes one branch below, and any other value takes the
     * default branch.
     */
    public CoroutineLambda(final int n, final Continuation continuation, final byte kind) {
        super(n, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        switch (this.kind) {
            default: {
                // Any non-zero kind becomes 1 in the new instance. A kind outside 0 and 1
                // therefore does not survive create.
                return new CoroutineLambda(1, continuation, (byte)1);
            }
            case 0: {
                return new CoroutineLambda(1, continuation, (byte)0);
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final Continuation continuation = (Continuation)o;
                final Object obj = kotlin.Unit.INSTANCE;
                // Whatever the argument, the result is Unit.INSTANCE, returned after throwOnFailure has run on it.
                new CoroutineLambda(1, continuation, (byte)1);
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            case 0: {
                final Continuation continuation2 = (Continuation)o;
                final Object obj2 = kotlin.Unit.INSTANCE;
                new CoroutineLambda(1, continuation2, (byte)0);
                ResultUtils.throwOnFailure(obj2);
                return obj2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.kind) {
            default: {
                // throwOnFailure runs on the incoming result before Unit.INSTANCE is returned. Both kinds behave
                // the same here.
                final kotlin.Unit instance = kotlin.Unit.INSTANCE;
                ResultUtils.throwOnFailure(o);
                return instance;
            }
            case 0: {
                final kotlin.Unit instance2 = kotlin.Unit.INSTANCE;
                ResultUtils.throwOnFailure(o);
                return instance2;
            }
        }
    }
}
