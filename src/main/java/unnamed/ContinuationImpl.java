package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The base of compiled suspend-function state machines (Kotlin's BaseContinuationImpl) over this
 * copy's Continuation: resumeWith runs invokeSuspend and hands each finished result up the chain
 * of completions in a loop, so deep chains do not grow the stack.
 */
public abstract class ContinuationImpl implements Continuation {
    private final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public final Continuation getCompletion() {
        return this.completion;
    }

    /** One step of the state machine: a result, a Result.Failure, or COROUTINE_SUSPENDED. */
    public abstract Object invokeSuspend(Object result);

    /** Called once this continuation has finished; subclasses free their intercepted wrapper. */
    public void releaseIntercepted() {
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation completion = current.completion;
            if (completion == null) {
                throw new IllegalStateException("Trying to resume a continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable exception) {
                outcome = new Result.Failure(exception);
            }
            current.releaseIntercepted();
            if (completion instanceof ContinuationImpl) {
                current = (ContinuationImpl) completion;
                param = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }
}
