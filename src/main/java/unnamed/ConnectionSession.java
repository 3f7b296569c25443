/*
 * Holds the fixed inputs of one session: id, config, scheduler, executor and callback. It also has
 * two mutable fields: a connection that starts null and a closed flag that starts false.
 */
package unnamed;

public final class ConnectionSession {
    public final BackCallback callback;
    public final TaskExecutor executor;

    public final String sessionId;

    public final FocusTarget config;

    public final Node2 scheduler;
    public FunctionRegistry connection;
    public boolean closed;

    public ConnectionSession(
            String sessionId,
            FocusTarget config,
            Node2 scheduler,
            TaskExecutor executor, DefaultBackCallback callback) {
        this.sessionId = sessionId;
        this.config = config;
        this.scheduler = scheduler;
        this.executor = executor;
        this.connection = null;
        this.callback = callback;
        this.closed = false;
    }
}
