package unnamed;

/** A trigger URI waiting to be registered: its URI, its id and when it was received. */
public final class TriggerRecord {
    public final String uri;
    public final int id;
    public final long entry;

    public TriggerRecord(String uri, int id, long entry) {
        this.uri = uri;
        this.id = id;
        this.entry = entry;
    }
}
