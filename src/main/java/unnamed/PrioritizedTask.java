package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * FutureTask ordered for a priority queue. Urgent tasks sort before non-urgent ones, and tasks of
 * equal urgency sort by ascending creation index from a shared counter, so they run in creation
 * order. Indexes come from ConfigHolder2.taskCounter, so every task built through either
 * constructor gets a different one unless the counter wraps. Failures are logged with the task
 * name before being stored in the future.
 */
public final class PrioritizedTask extends FutureTask implements Comparable {


    public final boolean urgent;

    public final ConfigHolder2 pool;

    public final String name;


    /**
     * The field initializer runs before the constructor body, so the overflow checks below already
     * see the assigned index.
     */
    public final long index = ConfigHolder2.taskCounter.getAndIncrement();


    @Override
    public final int compareTo(Object obj) {
        PrioritizedTask other = (PrioritizedTask) obj;
        // Example: an urgent task with index 9 against a non-urgent one with index 2 returns -1,
        // so the urgent task goes first despite its larger index.
        if (this.urgent != other.urgent) {
            if (!this.urgent) {
                return 1;
            }
        } else {
            if (this.index >= other.index) {
                if (this.index > other.index) {
                    return 1;
                }
                // Equal indexes should not occur because the counter hands out distinct values, so
                // this is logged as a warning and treated as a tie.
                this.pool.logger().warning.logValue(this.index, "Two tasks share the same index. index");
                return 0;
            }
        }
        return -1;
    }

    @Override
    public final void setException(Throwable th) {
        this.pool.logger().error.logValue(th, this.name);
        super.setException(th);
    }

    public PrioritizedTask(ConfigHolder2 threadPool, Runnable runnable, boolean isUrgent, String name) {
        // A Runnable task completes with a null result.
        super(runnable, null);
        this.pool = threadPool;
        this.name = name;
        this.urgent = isUrgent;
        if (this.index == Long.MAX_VALUE) {
            threadPool.logger().error.log("Tasks index overflow");
        }
    }


    public PrioritizedTask(ConfigHolder2 threadPool, Callable callable, boolean isUrgent) {
        super(callable);
        this.pool = threadPool;
        this.name = "Task exception on worker thread";
        this.urgent = isUrgent;
        if (this.index == Long.MAX_VALUE) {
            threadPool.logger().error.log("Tasks index overflow");
        }
    }

}
