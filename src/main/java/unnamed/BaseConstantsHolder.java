package unnamed;

/**
 * The RxJava copy's computation scheduler (Schedulers.computation(), PlatformCallable id 0): each
 * worker runs its tasks on its own daemon thread, which ends when the worker is disposed.
 */
public final class BaseConstantsHolder extends AbstractScheduler2 {
    public static final BaseConstantsHolder INSTANCE = new BaseConstantsHolder();

    private final java.util.concurrent.ThreadFactory threadFactory = ExecutorResource.namedFactory("RxComputationThreadPool");

    @Override
    public AbstractScheduler createWorker() {
        return new ExecutorResource(threadFactory);
    }
}
