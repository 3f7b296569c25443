package unnamed;

/** The client of AdBillingListener.accept (a timed SDK call whose SDK is not identified; nothing builds this role): its executor takes the request, its timeout and the callback. */
public final class DatabaseOperations {
    public final Runner executor;

    public DatabaseOperations(Runner executor) {
        this.executor = executor;
    }

    /** Submits a request with its timeout and callback. */
    public interface Runner {
        void execute(TimeoutValue request, AbandonmentTimeout timeout, TimeoutCallback callback);
    }
}
