/*
 * Continuation for a suspending SuspendOperation call: on resumption it stores the incoming result
 * and re-enters the dispatcher's execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
	public final SuspendOperation dispatcher;
	public SuspendOperation target;
	public int label;
	public Object result;
	public ContinuationImpl2(SuspendOperation operation, ContinuationImpl coroutineImpl) {
		super(coroutineImpl);
		this.dispatcher = operation;
	}
	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// ORing in the sign bit leaves the lower bits of label intact, so label carries a flag
		// alongside its stored state.
		this.label |= Integer.MIN_VALUE;
		Object obj3 = this.dispatcher.execute(this);
		return obj3;
	}
}
