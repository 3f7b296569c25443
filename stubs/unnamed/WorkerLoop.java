// Stand-in for the bundled kotlinx copy's limited dispatcher (read by unnamed.ReactorTask kind 0,
// its worker): tasks run on the underlying dispatcher, and nextTask() gives the next queued task
// or null. Nothing in the tree makes one.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class WorkerLoop extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;

    protected WorkerLoop(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public abstract Runnable nextTask();
}
