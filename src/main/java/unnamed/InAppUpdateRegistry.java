package unnamed;

/**
 * The process-wide in-app update manager and the main screen's install-status listener. The main
 * screen sets both when it registers and clears both in onDestroy.
 */
public final class InAppUpdateRegistry {
    public static UpdateManagerClient updateManager;
    public static InAppUpdateStatusHandler statusHandler;

    private InAppUpdateRegistry() {
    }
}
