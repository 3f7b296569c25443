/*
 * Continuation for StepHandler.runStep: resuming it saves the result and calls runStep again with
 * this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
	public EnvelopedDataParser frame;
	public Object result;
	public int state;
	public final StepHandler owner;

	public SuspendContinuation2(StepHandler owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of state and keeps its lower bits before runStep is re-entered.
		this.state |= Integer.MIN_VALUE;
		return this.owner.runStep(this);
	}
}
