package unnamed;

/** The in-app update settings the app reads from remote config. */
public final class UpdateSettings {
    private UpdateSettings() {
    }

    /** "normal", "flexible" or "force". */
    public static String getInAppUpdateType() {
        return RemoteConfig.getInstance().getString("docread_inapp_update_type");
    }
}
