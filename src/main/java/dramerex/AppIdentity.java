package dramerex;

/** The ids the ad SDK adds to its measurement URLs. */
public final class AppIdentity {
    public final String appEventId;
    public final String appInstanceId;
    public final String gmpAppId;

    public AppIdentity(String appEventId, String appInstanceId, String gmpAppId) {
        this.appEventId = appEventId;
        this.appInstanceId = appInstanceId;
        this.gmpAppId = gmpAppId;
    }
}
