package unnamed;

/** Work run inside the event store's lock (one database transaction); returns its result. */
public interface CriticalSection {
    Object execute();
}
