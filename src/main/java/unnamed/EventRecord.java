package unnamed;

import java.util.Set;

/**
 * Makes transports for one context of the event transport copy (its TransportFactory): the
 * encodings the destination accepts, the context and the runtime that sends.
 */
public final class EventRecord {
    public final Set<Encoding> encodings;
    public final TransportContext context;
    public final EventRuntime runtime;

    public EventRecord(Set<Encoding> encodings, TransportContext context, EventRuntime runtime) {
        this.encodings = encodings;
        this.context = context;
        this.runtime = runtime;
    }
}
