/*
 * Runs a list of Callable tasks together on one shared fixed pool and gathers their results in
 * task order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs callables on a shared pool and returns their results in the list's order. */
public final class ParallelTasks {
    /**
     * The pool has between 2 and 4 threads: 8 processors give 4 threads, and 1 processor gives 2.
     */
    private static final ExecutorService POOL = Executors.newFixedThreadPool(
            Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors())), runnable -> {
                Thread thread = new Thread(runnable, "scan-edge");
                // Daemon threads keep the idle pool from holding the JVM open.
                thread.setDaemon(true);
                return thread;
            });

    private ParallelTasks() {
    }

    public static List runAll(List tasks) throws InterruptedException, ExecutionException {
        // invokeAll blocks until every task is done. The unchecked cast needs each element to be a
        // Callable.
        List<Future<Object>> futures = POOL.invokeAll((List<Callable<Object>>) tasks);
        ArrayList results = new ArrayList(futures.size());
        for (Future<Object> future : futures) {
            // A task that threw surfaces here as an ExecutionException, from the first such task
            // in list order.
            results.add(future.get());
        }
        return results;
    }
}
