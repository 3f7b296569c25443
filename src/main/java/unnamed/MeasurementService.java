package unnamed;

/**
 * The measurement copy's link to the on-device measurement service. It never connects here
 * (the copy sends nothing), so connection stays null and work waiting for it is dropped.
 */
public final class MeasurementService extends InitializableComponent {
    public MeasurementConnection connection;
    private final MeasurementHelper helper;

    public MeasurementService(AppController controller) {
        super(controller);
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
}
