package unnamed;

/** Plans the upload of a transport context's stored events (the event transport copy's). */
public interface WorkScheduler {
    void schedule(TransportContext context, int attempt);
}
