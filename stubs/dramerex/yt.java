// Stand-in for the Google Mobile Ads SDK's executor wrapper (R8 name yt): hands every task on to
// the wrapped executor.
package dramerex;

import java.util.concurrent.Executor;

public final class yt implements Executor {
    public final Executor executor;

    public yt(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
