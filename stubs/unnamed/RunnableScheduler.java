// Stand-in for a serial scheduler (unnamed.ReactorTask kind 7): told when one of its tasks has
// finished, so it can start the next.
package unnamed;

public interface RunnableScheduler {
    void onTaskFinished();
}
