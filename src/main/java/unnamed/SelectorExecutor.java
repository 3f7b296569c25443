/*
 * An Executor whose mode byte picks where each command goes: 0 sends it to the app cache's
 * executor, 1 runs it on the calling thread, 2 posts it to the main handler, and any other value
 * takes the default branch.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SelectorExecutor implements Executor {
	public final byte mode;

	public SelectorExecutor(byte mode) {
		this.mode = mode;
	}

	@Override
	public final void execute(Runnable command) {
		switch (mode) {
			case 0:
				AppSingleton.getInstance().cache.executor.execute(command);
				return;
			case 1:
				command.run();
				return;
			case 2:
				MainHandler.handler.post(command);
				return;
			default:
				com.yandex.mobile.ads.impl.a01.b(command);
				return;
		}
	}
}
