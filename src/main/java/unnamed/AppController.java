package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the bundled measurement SDK's central object: it holds the SDK's components
 * (settings, logger, worker, preferences store, trigger scope...). The app's analytics go through
 * Firebase's own library, so this copy records and sends nothing; it keeps the fields its callers
 * read and the "component ready" checks they make before using one.
 */
public final class AppController {
    public final Context context;
    public ConfigHolder2 config;
    public ConfigHolder2 settings;
    public ConfigHolder2 scheduler;
    public ConfigHolder2 worker;
    public UserConsentState logger;
    public UserConsentState consentState;
    public SessionState sessionState;
    public EventBuilder eventBuilder;
    public ScopeOwner scopeOwner;
    public Transfer transfer;
    public TimerHandle timer;
    public Identity identity;
    public TaskDispatcher dispatcher;
    public Boolean enabled;
    public int registeredCount;
    public final AtomicInteger readyCount = new AtomicInteger();
    /** The SDK's clock (Play services' default: the system clock). */
    public final com.google.android.gms.common.util.Clock clock = com.google.android.gms.common.util.DefaultClock.getInstance();
    /** Sends results to the SDK's remote callbacks (nothing is sent here). */
    public final MeasurementEventSink eventSink = new MeasurementEventSink();

    public AppController(Context context) {
        this.context = context;
    }

    /** This install's measurement identity (app id = the package name) is the controller's own. */
    public AppController identity() {
        return this;
    }

    public MeasurementService measurementService;

    public MeasurementService getMeasurementService() {
        checkInitialized(measurementService);
        return measurementService;
    }

    /** The measurement service link, under the name another caller uses. */
    public MeasurementService getServiceClient() {
        return getMeasurementService();
    }

    /** The worker that runs the SDK's scheduled tasks, under the name ScheduledRefresh uses. */
    public ConfigHolder2 getConfig() {
        checkInitialized(worker);
        return worker;
    }

    public AppController getIdentity() {
        return this;
    }

    public AppController getAppMetadata() {
        return this;
    }

    /** Opted out of measurement when measurement was switched off (enabled set to false). */
    public boolean isOptedOut() {
        return Boolean.FALSE.equals(enabled);
    }

    public String getAppId() {
        return context.getPackageName();
    }

    /** A component must exist, and if it has an init step, have run it. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (component instanceof InitializableComponent && !((InitializableComponent) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    /** A component without an init step only has to exist. */
    public static void checkActive(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureActive(Object component) {
        checkActive(component);
    }

    public static void checkConfig(Object component) {
        checkInitialized(component);
    }

    public static void requireInitialized(Object component) {
        checkInitialized(component);
    }

    public static void ensureInitialized(Object component) {
        checkInitialized(component);
    }

    public static void ensureReady(Object component) {
        checkInitialized(component);
    }

    public static void ensureSession(Object component) {
        checkActive(component);
    }
}
