package unnamed;


import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The measurement copy's trigger scope: queues trigger URIs and registers them one at a time
 * with backoff. Registration goes to no measurement service here, so the queue is only drained.
 */
public final class ScopeOwner extends InitializableComponent {
    /** The controller (read as host by some callers, app by others). */
    public final AppController host;
    public final AppController app;
    public boolean registering;
    public boolean inBackground;
    public int retryDelay = 1;
    public RetryTask retryTask;
    private final Queue pending = new ArrayDeque();
    private SessionState prefs;

    public ScopeOwner(AppController controller) {
        super(controller);
        this.host = controller;
        this.app = controller;
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public void checkOnWorkerThread() {
    }

    public UserConsentState getLogger() {
        return getFileCache();
    }

    public SessionState prefs() {
        if (prefs == null) {
            prefs = app.sessionState != null ? app.sessionState : new SessionState(app.context);
        }
        return prefs;
    }

    public Queue pendingTriggers() {
        return pending;
    }

    /** Nothing takes the triggers, so the queue is emptied and nothing stays in progress. */
    public void registerNextTrigger() {
        registering = false;
        pending.clear();
    }

    public void attach(Callback2 entry) {
    }

    /** Consent updates change nothing here: the copy collects no data either way. */
    public static void update(ScopeOwner owner, Callback2 entry, long timestamp, boolean fromServer, boolean notify) {
    }

    public static void replace(ScopeOwner owner, Callback2 entry, Callback2 previous) {
    }

    /** The component itself, as the base its callers read the SDK's parts through. */
    public DelegateBase getDelegate() {
        return this;
    }
}
