package unnamed;

/** Uploads the stored events; store is its EventStore. */
public final class UploadScheduler {
    public Object store;
}
