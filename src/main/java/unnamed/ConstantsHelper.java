package unnamed;

/**
 * The RxJava copy's IO scheduler (Schedulers.io(), ConverterRegistry.CONVERTERS): each worker
 * runs its tasks on its own thread, which ends when the worker is disposed.
 */
public final class ConstantsHelper extends AbstractScheduler2 {
    private final java.util.concurrent.ThreadFactory threadFactory = ExecutorResource.namedFactory("RxCachedThreadScheduler");

    @Override
    public AbstractScheduler createWorker() {
        return new ExecutorResource(threadFactory);
    }
}
