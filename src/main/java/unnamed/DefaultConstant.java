package unnamed;

/**
 * The RxJava copy's new-thread scheduler (Schedulers.newThread()): a fresh thread per worker.
 */
public final class DefaultConstant extends AbstractScheduler2 {
    private final java.util.concurrent.ThreadFactory threadFactory = ExecutorResource.namedFactory("RxNewThreadScheduler");

    @Override
    public AbstractScheduler createWorker() {
        return new ExecutorResource(threadFactory);
    }
}
