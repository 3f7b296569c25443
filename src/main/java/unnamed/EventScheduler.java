package unnamed;

import java.util.concurrent.Executor;

/**
 * Stores events of the transport copy for upload (its DefaultScheduler): on executor, the event
 * goes to its context's backend, the store and the work scheduler (EventTask).
 */
public final class EventScheduler {
    public final Executor executor;
    public final BackendRegistry backends;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final EventStore guard;

    public EventScheduler(Executor executor, BackendRegistry backends, WorkScheduler workScheduler, EventStore eventStore, EventStore guard) {
        this.executor = executor;
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
