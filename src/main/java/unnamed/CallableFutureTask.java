/*
 * Wraps a Callable as a runnable future whose work is held by a CallableSync; running or
 * interrupting it drops that reference.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFutureTask extends InterruptibleFutureBase implements RunnableFuture {

	public volatile CallableSync sync;

	@Override
	public final void interruptTask() {
		// The running task is only interrupted when the cancellation asked for interruption.
		if(this.wasInterrupted()) {
			TaskRunner s = this.sync;
			if(s != null) {
				s.interrupt();
			}
		}

		// Clearing sync after run or cancel makes a second run do nothing and releases the
		// callable.
		this.sync = null;
	}

	@Override
	public final String pendingToString() {
		CallableSync localSync = this.sync;
		return localSync != null?(new StringBuilder("task=[")).append(localSync).append("]").toString():super.pendingToString();
	}

	@Override
	public final void run() {
		TaskRunner s = this.sync;
		if(s != null) {
			s.run();
		}

		this.sync = null;
	}

	public CallableFutureTask(Callable callable) {
		this.sync = new CallableSync(this, callable);
	}
}
