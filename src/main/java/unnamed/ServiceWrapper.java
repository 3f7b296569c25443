package unnamed;

/** Holds the measurement client a queued log call goes to. */
public final class ServiceWrapper {
    public final Object client;

    public ServiceWrapper(Object client) {
        this.client = client;
    }
}
