package unnamed;

import java.util.ArrayDeque;

/** Tasks posted to run later, in posting order (DroppedEventWriter posts an upload due later). */
public final class TaskQueue {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public synchronized void post(Runnable task) {
        tasks.add(task);
    }

    /** Drops the queued tasks that may be cancelled (a QueuedTask made cancelable); others stay. */
    public synchronized void cancelAll() {
        tasks.removeIf(task -> task instanceof QueuedTask && ((QueuedTask) task).cancelable);
    }
}
