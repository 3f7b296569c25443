/*
 * Wraps a Runnable so that the associated scheduler resource is disposed once the action finishes,
 * even if the action throws. The running thread is recorded so that a dispose call made on that
 * thread can take a lighter path for executor-backed resources.
 */
package unnamed;

public final class DisposingTask implements mb1, Runnable {
    public final Runnable action;
    public final AbstractScheduler resource;
    public Thread runner;

    public DisposingTask(Runnable task, AbstractScheduler abstractScheduler) {
        this.action = task;
        this.resource = abstractScheduler;
    }

    @Override
    public final void dispose() {
        // On the task's own thread, an ExecutorResource is only marked disposed and its executor
        // shut down, at most once; every other case calls the resource's full dispose.
        if (this.runner == Thread.currentThread()) {
            AbstractScheduler abstractScheduler = this.resource;
            if (abstractScheduler instanceof ExecutorResource) {
                ExecutorResource executor = (ExecutorResource) abstractScheduler;
                if (!executor.disposed) {
                    executor.disposed = true;
                    executor.executor.shutdown();
                    return;
                }
                return;
            }
        }
        this.resource.dispose();
    }

    @Override
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.action.run();
        } finally {
            // Runs in finally, so disposal happens on both normal and exceptional exit.
            dispose();
            this.runner = null;
        }
    }
}
