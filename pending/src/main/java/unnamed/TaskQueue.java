package unnamed;

import java.util.PriorityQueue;

/** Delayed tasks ordered by due time (DroppedEventWriter posts an upload due later). */
public final class TaskQueue {
    private final PriorityQueue<DelayedTask> tasks = new PriorityQueue<>((a, b) -> Long.compare(a.nanoTime, b.nanoTime));

    public synchronized void post(DelayedTask task) {
        tasks.add(task);
    }
}
