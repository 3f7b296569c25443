package unnamed;

public final class SuspendContinuation2 extends CoroutineImpl {
	public EnvelopedDataParser frame;
	public Object result;
	public int state;
	public final StepHandler owner;

	public SuspendContinuation2(StepHandler owner, CoroutineImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.owner.runStep(this);
	}
}
