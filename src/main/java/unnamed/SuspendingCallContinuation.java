package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation object for the owner's process call. It keeps the current step, two saved values
 * and the result while the call is suspended.
 */
public final class SuspendingCallContinuation extends ContinuationImpl {

    public ReaderStep currentStep;
    public Object firstSaved;
    public Object secondSaved;
    public Object result;
    public final ReaderStep owner;
    public int label;

    public SuspendingCallContinuation(ReaderStep readerStep, ContinuationImpl coroutineImpl) {
        super(coroutineImpl);
        this.owner = readerStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets label's sign bit and calls process again with this
        // continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
