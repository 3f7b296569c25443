/*
 * Holds Kotlin coroutine state for ReaderStep.execute: on resume it records the result, flags the
 * label, and re-enters execute with itself, which reads label and result to continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public ReaderStep coroutine;
    public Object result;
    public int label;
    public final ReaderStep delegate;

    public ResultContinuation(ReaderStep step, ContinuationImpl completion) {
        super(completion);
        this.delegate = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(this);
    }
}
