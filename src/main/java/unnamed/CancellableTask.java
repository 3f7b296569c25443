/*
 * Forwards cancel and run to an optional CombinedTask, and does nothing while the task field is
 * null.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class CancellableTask extends AggregateTask {
	public CancellableTask(
			ReadOnlyCollection appInfoProvider1,
			boolean openWithIntent,
			boolean restoreInstanceState
	) {
		super(appInfoProvider1, openWithIntent, restoreInstanceState);
	}

	public CombinedTask task;

	@Override
	public final void resetState(int initialState) {
		// Code 0 throws a NullPointerException. Any other code drops appInfoProvider, and code 1
		// also drops the task, so later cancel and run calls do nothing.
		if (initialState == 0) {
			throw null;
		}
		this.appInfoProvider = null;
		if (initialState == 1) {
			task = null;
		}
	}

	@Override
	public final void cancel() {
		Cancellable task = this.task;
		if (task != null) {
			task.cancel();
		}
	}

	@Override
	public final void runTask() {
		CombinedTask task = this.task;
		if (task != null) {
			try {
				task.run();
			} catch (RejectedExecutionException e) {
				AggregateTask completableDeferred = task.result;
				completableDeferred.completeWithError(e);
			}
		}
	}
}
