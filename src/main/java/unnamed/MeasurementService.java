package unnamed;

/**
 * The measurement copy's link to the on-device measurement service. It never connects here
 * (the copy sends nothing), so connection stays null and work waiting for it is dropped.
 */
public final class MeasurementService extends InitializableComponent {
    public MeasurementConnection connection;
    private final MeasurementHelper helper;

    /** The SDK's central object, as some callers read it. */
    public final AppController app;

    public MeasurementService(AppController controller) {
        super(controller);
        this.app = controller;
        this.helper = new MeasurementHelper(controller);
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

    public MeasurementHelper getHelper() {
        return helper;
    }

    public boolean isConnected() {
        return connection != null;
    }

    public ConnectionConfig buildConnectionConfig(boolean forBundle) {
        return new ConnectionConfig(((AppController) state).getAppId());
    }

    /** Not connected and never will be: the task is dropped. */
    public void runWhenConnected(Runnable task) {
        if (connection != null) {
            task.run();
        }
    }

    public void resetIdleTimer() {
    }

    // The same calls under the names another caller uses.
    public void ensureWorkerThread() {
        checkOnWorkerThread();
    }

    public void ensureReady() {
        checkInitialized();
    }

    public ConnectionConfig buildConfig(boolean forBundle) {
        return buildConnectionConfig(forBundle);
    }

    public void checkThread() {
        checkOnWorkerThread();
    }

    public ConnectionConfig createRequest(boolean forBundle) {
        return buildConnectionConfig(forBundle);
    }

    public void enqueue(Runnable task) {
        runWhenConnected(task);
    }

    public void runTask(Runnable task) {
        runWhenConnected(task);
    }

    // The calls of the service's connection callbacks, under the names they use.
    public UserConsentState getLog() {
        return getLogger();
    }

    public void onServiceActivity() {
        resetIdleTimer();
    }

    /** The connection was lost; with nothing queued here there is nothing to fail or retry. */
    public void onDisconnected() {
    }

    /** Runs the work waiting for the connection; none waits here (see runWhenConnected). */
    public void processPending() {
    }
}
