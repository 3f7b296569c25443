package unnamed;

public final class SuspendingCallContinuation extends CoroutineImpl {

    public ReaderStep currentStep;
    public Object firstSaved;
    public Object secondSaved;
    public Object result;
    public final ReaderStep owner;
    public int label;

    public SuspendingCallContinuation(ReaderStep readerStep, CoroutineImpl coroutineImpl) {
        super(coroutineImpl);
        this.owner = readerStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this continuation as resumed, so process reuses it instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
