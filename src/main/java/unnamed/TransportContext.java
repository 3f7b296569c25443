package unnamed;

/** The backend an event goes to and its extras (the event transport copy's TransportContext). */
public final class TransportContext {
    public final String backend;
    public final byte[] extras;
    /** The priority events of this context go with (null for the default). */
    public final Object priority;

    public TransportContext(String backend, byte[] extras) {
        this(backend, extras, null);
    }

    public TransportContext(String backend, byte[] extras, Object priority) {
        if (backend == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backend = backend;
        this.extras = extras;
        this.priority = priority;
    }

    /** The same context for events of the given priority. */
    public TransportContext withPriority(Object priority) {
        return new TransportContext(backend, extras, priority);
    }

    /** A builder: set backend and extras, then build(). */
    public static DatabaseHolder builder() {
        return new DatabaseHolder();
    }
}
