package unnamed;

/**
 * The RxJava copy's single scheduler (Schedulers.single(), PlatformCallable id 3): a worker runs
 * its tasks in order on one daemon thread, which ends when the worker is disposed.
 */
public final class ExtraConstantsHolder extends AbstractScheduler2 {
    public static final ExtraConstantsHolder INSTANCE = new ExtraConstantsHolder();

    private final java.util.concurrent.ThreadFactory threadFactory = ExecutorResource.namedFactory("RxSingleScheduler");

    @Override
    public AbstractScheduler createWorker() {
        return new ExecutorResource(threadFactory);
    }
}
