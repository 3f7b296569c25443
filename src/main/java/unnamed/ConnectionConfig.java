package unnamed;

/** What a call to the measurement service is made for (the app id). */
public final class ConnectionConfig {
    public final String appId;

    public ConnectionConfig(String appId) {
        this.appId = appId;
    }
}
